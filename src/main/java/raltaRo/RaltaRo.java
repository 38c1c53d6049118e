/*
 * Sets up the app's ads using MainActivity's activity and manages a bottom banner itself.
 * iniVivoAd builds the banner, loads the float icon at once, and starts the reward video and
 * interstitial helpers after 3 s and 15 s, so calls into those helpers before then find them
 * unloaded. The banner is added to the activity's content hidden, and showBannerAd and
 * hideBannerAd only change its visibility on the UI thread. iniVivoAd must run before the show and
 * hide calls, since they use the activity it stores.
 */
package raltaRo;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.video.VivoVideoAd;

import myapp.MainActivity;

import sdk.adsdk.AdsManager;

import raltaRo.util.FileUtil;
import raltaRo.util.SettingSp;

public class RaltaRo {
    private static final String TAG = AdsManager.TAG;
    private static Activity activity;
    private static VivoInterstitialAd mVivoInterstitialAd;
    private static VivoVideoAd mVivoVideoAd;
    private static boolean isRewarded;
    private static boolean mVivoIsLoaded;

    private static BannerAdParams adParams;
    public static View adView;
    /**
     * Read once when the class loads, with 15 seconds as the default; the banner params built from
     * it are reused for every banner this class creates.
     */
    private static int refreshInterval = SettingSp.getInstance().getInt("banner_ad_time", 15);
    private static VivoBannerAd vivoBannerAd;

    public static void iniVivoAd() {
        // Every later banner call goes through this stored activity, so it must be set before
        // initBannerParams runs.
        activity = MainActivity.activity;
        initBannerParams();
        //图标悬浮
        UnifiedFloatIconAd.doInit();
        //视频
        new Handler().postDelayed(new Runnable() {
            public void run() {
                UnifiedRewardVideoAd.doInit();
            }
        }, 3000);
        //延迟显示悬浮图标
        new Handler().postDelayed(new Runnable() {
            public void run() {
                UnifiedFloatIconAd.showIcon();
            }
        }, 6000);
        //插屏
        new Handler().postDelayed(new Runnable() {
            public void run() {
                UnifiedInterstitialAd.doInit();
            }
        }, 15000);
    }


    /*****************/
    /*以下是Banner部分*/
    /*****************/
    private static void initBannerParams() {
        // The banner id comes from FileUtil, while the refresh interval comes from the setting
        // read above.
        BannerAdParams.Builder builder = new BannerAdParams.Builder(FileUtil.from().getBannerId());
        builder.setRefreshIntervalSeconds(refreshInterval);
        BackUrlInfo backUrlInfo = new BackUrlInfo("", "我是Banner的 btn_Name");
        builder.setBackUrlInfo(backUrlInfo);
        adParams = builder.build();

        loadBannerBottomAd();
    }

    private static IAdListener adListener = new IAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow: Bottom");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "reason: Bottom" + vivoAdError);
        }

        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady: Bottom");
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick: Bottom");
        }

        @Override
        public void onAdClosed() {
            Log.d(TAG, "onAdClosed: Bottom");
        }
    };

    private static void loadBannerBottomAd() {
        // Destroying the previous SDK banner first keeps only one live banner ad when this runs
        // again.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new VivoBannerAd(activity, adParams, adListener);
        adView = vivoBannerAd.getAdView();
        if (adView != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Bottom-centre at its own size, layered over the activity's content; it starts GONE
            // so nothing shows until showBannerAd.
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            activity.addContentView(adView, layoutParams);
            adView.setBackgroundColor(0xffffff);
            adView.setAlpha(1);
            adView.setVisibility(View.GONE);
        }
    }

    public static void showBannerAd() {
        // runOnUiThread lets game code call this from any thread; if the SDK gave no view, adView
        // is null and the call does nothing.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adView != null) {
                    adView.setBackgroundColor(0xffffff);
                    adView.setAlpha(1);
                    adView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    public static void hideBannerAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adView != null) {
                    adView.setVisibility(View.GONE);
                }
            }
        });

    }

    public static void showNewVideo() {
        UnifiedRewardVideoAd.showNewVideo();
    }

    public static void showInter() {
        UnifiedInterstitialAd.showVideoAd();
    }
}
