/*
 * Gives the game one static entry point for ads and platform actions. init stamps the interstitial
 * timers and starts RaltaRo's ad setup. Banner, interstitial and reward calls pass through to the
 * raltaRo classes, and onADSuccess and onADFail send 0 and -1 back through
 * JSBridge.callBack_adsRwd. showInterstitial keeps a 30-second gap between shows, and the pause,
 * resume and destroy hooks are empty.
 */
package sdk.adsdk;

import android.util.Log;

import com.vivo.unionsdk.open.VivoConstants;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.text.SimpleDateFormat;
import java.util.Date;

import myapp.JSBridge;

import raltaRo.UnifiedInterstitialAd;
import raltaRo.UnifiedRewardVideoAd;
import raltaRo.RaltaRo;

import vivoSdk.VivoCenterSdk;

public class AdsManager {
    public static boolean isFirstTime = true;
    public static String TAG = "tcsdbs";
    public static Date interAdShowData,interAdShowData2, nowShowData;
    public static int curTime, isLastTimeShowed;
    public static int bannerPublisher;
    public static boolean isRewared;

    public static void init() {
        interAdShowData = new Date();
        interAdShowData2 = new Date();
        nowShowData = new Date();
        RaltaRo.iniVivoAd();
    }

    public static void showBanner() {
        RaltaRo.showBannerAd();
    }

    public static void hideBanner() {
        RaltaRo.hideBannerAd();
    }

    public static void setSwitch_time() {
        // The eight-digit yyyyMMdd string parses to an int and fits, since every such value is
        // below Integer.MAX_VALUE.
        curTime = Integer.valueOf(getNowDateTime("yyyyMMdd"));
    }

    private static String getNowDateTime(String pattern) {
        // An empty pattern falls back to the full date and time format.
        if ("".equals(pattern)) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    public static void showInterstitial() {
        nowShowData = new Date();
        // Milliseconds since the last show, truncated to whole seconds; for example 45,500 ms
        // gives 45.
        int secendPassed = (int) (nowShowData.getTime() - interAdShowData.getTime()) / 1000;
        Log.e(TAG, "last Inter Ad show passed secend: " + secendPassed);
        // 距上次插屏不足30秒且非首次展示时跳过
        if (secendPassed < 30 && !isFirstTime) {
            Log.e(TAG, "Inter Ad return ");
            return;
        }
        // init stamps interAdShowData with the current time, so without this flag any show in the
        // first 30 seconds would be skipped; only the first call bypasses the gap.
        isFirstTime = false;
        Log.e(TAG, "Inter Ad show isLastTimeShowed = " + isLastTimeShowed);
        UnifiedInterstitialAd.showVideoAd();
        // The timer is restamped whether or not the SDK had an ad to show, so the next attempt
        // waits 30 s either way.
        interAdShowData = new Date();
    }

    public static int isIntertistAdReady() {
        return 1;
    }

    public static int isRewardAdReady() {
        return 1;
    }

    public static void VideoAdShow() {
        // Only reset here; the reward result itself reaches the game through onADSuccess or
        // onADFail.
        isRewared = false;
        UnifiedRewardVideoAd.showNewVideo();
        return;
    }

    public static void onADSuccess() {
        // The game's callback receives 0 for a reward and -1, from onADFail, for any failure.
        JSBridge.callBack_adsRwd(0);
    }

    public static void onADFail() {
        JSBridge.callBack_adsRwd(-1);
    }

    public static void pause() {
    }

    public static void resume() {
    }

    public static void destroy() {
    }

    public static void exitGame() {
        VivoCenterSdk.exit();
    }

    public static void moreGame(int type) {
        VivoUnionSDK.jumpTo(VivoConstants.JumpType.FORUM);
    }

}
