/*
 * Loads one floating icon ad at start-up and shows it when asked. doInit reads the position id
 * from settings, falling back to a built-in id, builds the SDK ad around the shared listener and
 * starts its load. showIcon and destroyIcon act on that one instance and do nothing before doInit
 * has run. The listener only logs, so a failed load is not retried.
 */
package raltaRo;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

import myapp.MainActivity;

import raltaRo.util.SettingSp;

public class UnifiedFloatIconAd {

    public static final String TAG = "UnifiedFloatIconAd";
    /**
     * Copied once when this class is first used, so MainActivity.activity must already be set by
     * then.
     */
    public static Activity activity = MainActivity.activity;
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;

    public static void doInit() {
        String floatPositionId = SettingSp.getInstance().getStringValue("float_icon", "06bf272b94e64cc4a765457416330518");
        AdParams floatAdParams = new AdParams.Builder(floatPositionId).build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, floatAdParams, floaticonListener);
        // Only loads the ad; RaltaRo calls showIcon separately after a delay.
        unifiedVivoFloaticonAd.loadAd();
    }

    public static void showIcon() {
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.showAd(activity);
        }
    }

    public static void destroyIcon(){
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.destroy();
        }
    }

    /**
     * Shared by every instance doInit creates; each callback only writes to the log.
     */
    private static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {
        /**
         * 广告曝光。
         */
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
        }

        /**
         * 广告加载失败。
         */
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed:" + vivoAdError.toString());
        }

        /**
         * 广告资源加载成功
         */
        @Override
        public void onAdReady() {
            Log.i(TAG, "onAdReady");
        }

        /**
         * 广告点击。
         */
        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
        }

        /**
         * 广告关闭。
         */
        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose");
        }
    };
}
