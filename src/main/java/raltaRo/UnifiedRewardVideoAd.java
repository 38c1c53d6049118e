/*
 * Loads the reward video ad and reports each outcome to the game through AdsManager.onADSuccess or
 * onADFail. loadNewVideoAd resets the per-ad flags and starts a load, and onAdReady marks the ad
 * ready. showNewVideo then either shows it or, with none ready, reports failure, starts a reload
 * and shows a toast. During playback, reward-verify or completion reports success once, guarded by
 * isAdRewared, and a close with no reward reports failure and loads the next ad. All state is
 * static and shared by the show call and the SDK callbacks.
 */
package raltaRo;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import myapp.MainActivity;

import sdk.adsdk.AdsManager;

import raltaRo.util.SettingSp;

public class UnifiedRewardVideoAd {
    private static final String TAG = AdsManager.TAG;
    public static Activity activity = MainActivity.activity;
    public static UnifiedVivoRewardVideoAd vivoRewardVideoAd = null;
    /**
     * Set by onAdReady and cleared on show, on failure, on a video error and on close;
     * showNewVideo checks only this before showing.
     */
    public static boolean isAdReady = false;
    /**
     * Set once the ad or its video has actually appeared; onAdClose ignores closes that come
     * before that.
     */
    public static boolean isAdShowed = false;
    /**
     * 0 means no result has been reported for the current ad, 1 that a reward has and -1 that a
     * failure has. Reset on every load.
     */
    public static int isAdRewared = 0;
    /**
     * Whether the game has asked to see the current ad. Reset on every load.
     */
    public static boolean isShowRequested = false;

    public static void doInit() {
        loadNewVideoAd();
    }

    public static void loadNewVideoAd() {
        // Read on each load, so a changed setting takes effect with the next ad.
        String rewardPositionId = SettingSp.getInstance().getStringValue("video_position_id", "58aa5b288a9e48c3b717130fcb11938c");
        AdParams.Builder rewardVideoBuilder = new AdParams.Builder(rewardPositionId);
        // Resetting before the new instance is created lets its callbacks start from a clean
        // state.
        isAdRewared = 0;
        isAdShowed = false;
        isShowRequested = false;
        rewardVideoBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, rewardVideoBuilder.build(), adListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
    }

    public static void showNewVideo() {
        if (isAdReady) {
            isShowRequested = true;
            vivoRewardVideoAd.showAd(activity);//展示视频广告
            // Cleared right after showAd, so a second call during playback takes the else branch
            // rather than showing again.
            isAdReady = false;
        } else {
            // Reports -1 at once and reloads; loadNewVideoAd leaves isShowRequested false, so if
            // that load fails it does not report again.
            AdsManager.onADFail();
            loadNewVideoAd();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A Toast has to be made on the UI thread, hence runOnUiThread.
                    Toast.makeText(activity,"暂无广告",Toast.LENGTH_LONG).show();
                    Log.e(AdsManager.TAG, "showNewVideo onADFail");
                }
            });
        }
    }

    public static UnifiedVivoRewardVideoAdListener adListener = new UnifiedVivoRewardVideoAdListener() {
        /**
         * 激励视频广告素材（视频文件）加载完成
         */
        @Override
        public void onAdReady() {
            Log.i(TAG, "onAdReady");
            isAdReady = true;
        }

        /**
         * 广告（包含素材加载）失败
         *
         * @param vivoAdError sdk的详细错误信息
         */
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed:" + vivoAdError.toString());
            isAdReady = false;
            // Only an ad the game asked to see reports -1 here: nobody waits on a load at start-up
            // or on one started after the game has had its answer.
            if (isShowRequested) {
                AdsManager.onADFail();
            }
        }

        /**
         * 激励视频链接点击
         */
        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
        }

        /**
         * 广告展示
         */
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
            isAdShowed = true;
        }

        /**
         * 广告关闭
         */
        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose isAdShowed = " + (isAdShowed ? 1 : 0));
            // A close before onAdShow or onVideoPlay reports nothing and does not reload.
            if (!isAdShowed) return;
            // After onVideoError isAdRewared is -1, and after a reward it is 1, so in both cases
            // this close adds no second report.
            if (isAdRewared == 0) {
                AdsManager.onADFail();
                isAdRewared = 0;
            }
            isAdReady = false;
            loadNewVideoAd();
        }

        /**
         * 奖励校验，尚未发放奖励时发放
         */
        @Override
        public void onRewardVerify() {
            Log.i(TAG, "onRewardVerify isAdRewared = " + isAdRewared);
            // Reward-verify and completion can both arrive; whichever comes first reports success
            // and sets 1, so the game gets a single 0.
            if (isAdRewared == 0) {
                AdsManager.onADSuccess();
                isAdRewared = 1;
            }
        }
    };

    /**
     * 广告的媒体事件监听器
     */
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoCached() {
        }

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
            isAdShowed = true;
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.toString());
            isAdReady = false;
            // Reports failure but does not reload; -1 keeps the close from reporting it again. With
            // isAdReady false, the next showNewVideo starts the reload.
            AdsManager.onADFail();
            // -1 marks the result as already reported, so onAdClose and onVideoCompletion skip
            // their reports for this ad.
            isAdRewared = -1;

        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion isAdRewared = " + isAdRewared);
            if (isAdRewared == 0) {
                AdsManager.onADSuccess();
                isAdRewared = 1;
            }
        }
    };
}
