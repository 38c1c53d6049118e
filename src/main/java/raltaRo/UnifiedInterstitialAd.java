/*
 * Keeps one interstitial ad loaded and shows it on demand. doInit builds the video and image
 * params from position ids in settings, then loadVideoAd creates a fresh SDK ad and starts a video
 * load. showVideoAd shows whatever instance is current. The listeners keep the cycle going: a
 * close or a video error starts a new load, so after doInit there is normally a load under way or
 * done. vivoInterstitialAd is replaced on each load, so a show only reaches the newest instance.
 */
package raltaRo;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import myapp.MainActivity;

import raltaRo.util.SettingSp;

/**
 * vivo统一插屏广告。
 */
public class UnifiedInterstitialAd {
    private static final String TAG = "UnifiedInterstitialAd";

    /**
     * Both ids are read once when the class loads; the image id falls back to empty when its
     * setting is missing.
     */
    public static String videoPosId = SettingSp.getInstance().getStringValue("interstitial_video_position_id", "d59a32a594da4387a18c51131bf53828");
    public static String imagePosId = SettingSp.getInstance().getStringValue("interstitial_position_id", "");

    public static Activity activity = MainActivity.activity;
    public static UnifiedVivoInterstitialAd vivoInterstitialAd;
    public static AdParams videoAdParams;
    public static AdParams imageAdParams;
    /**
     * Set only by onAdReady and cleared at the start of each video load.
     */
    public static boolean isVideoReady = false;

    public static void doInit() {
        initParams();
    }

    public static void initParams() {
        AdParams.Builder videoBuilder = new AdParams.Builder(videoPosId);
        videoBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        videoAdParams = videoBuilder.build();
        imageAdParams = new AdParams.Builder(imagePosId).build();
        loadVideoAd();
    }

    public static void loadVideoAd() {
        isVideoReady = false;
        // A new instance per load; the shared listeners stay the same across instances.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, adListener);
        vivoInterstitialAd.setMediaListener(mediaListener);
        vivoInterstitialAd.loadVideoAd();
    }

    public static void showVideoAd() {
        // Null only before doInit has run; whether a show before onAdReady does anything is up to
        // the SDK.
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(activity);
        }
    }

    public static void loadImageAd() {
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams, adListener);
        vivoInterstitialAd.loadAd();
    }

    public static void showImageAd() {
        // With no ready ad this starts an image load and returns without showing, so another call
        // after onAdReady is needed to display it.
        if (!isVideoReady) {
            loadImageAd();
        } else if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }

    public static UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener() {
        /**
         * 广告就绪，标记插屏可展示
         */
        @Override
        public void onAdReady(boolean isVideo) {
            // isVideo is ignored, so a ready image ad sets the same flag as a ready video ad.
            isVideoReady = true;
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed:" + vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose");
            // Reloading on close means the next showVideoAd finds a fresh ad rather than the one
            // just used.
            loadVideoAd();
        }

    };

    /**
     * 广告的媒体事件监听器
     */
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause....");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay....");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
            // A playback error also starts a fresh load, which replaces the failed instance.
            loadVideoAd();
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {

        }
    };

}
