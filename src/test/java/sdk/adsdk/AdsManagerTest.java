/*
 * Tests the calls the game makes on AdsManager and the ad classes against the stub SDK. Most tests
 * start the app and wait out its timed start-up. They then drive an ad through its public flags or
 * listeners and check the result in the views, the log counts, the toast or the last WebView
 * script.
 */
package sdk.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import myapp.AppRun;
import myapp.JSBridge;
import myapp.MainActivity;

import raltaRo.RaltaRo;
import raltaRo.UnifiedInterstitialAd;
import raltaRo.UnifiedRewardVideoAd;

/**
 * The game's calls into the ads, made after the app has started as a launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    @Test
    public void bannerShowsAndHides() {
        AppRun.startAndWait();
        AdsManager.showBanner();
        assertEquals(View.VISIBLE, RaltaRo.adView.getVisibility());
        AdsManager.hideBanner();
        assertEquals(View.GONE, RaltaRo.adView.getVisibility());
    }

    @Test
    public void imageAdWithoutPositionIdFailsAndShowsNothing() {
        AppRun.startAndWait();
        // No image position id is stored, so the stub reports onAdFailed; showImageAd then has
        // nothing ready, and no onAdShow is logged.
        UnifiedInterstitialAd.loadImageAd();
        AppRun.idleSeconds(1);
        UnifiedInterstitialAd.showImageAd();
        AppRun.idleSeconds(1);
        assertEquals(1, AppRun.logCount("UnifiedInterstitialAd", "onAdFailed"));
        assertEquals(0, AppRun.logCount("UnifiedInterstitialAd", "onAdShow"));
    }

    @Test
    public void rewardedVideoGivesTheRewardAndReloads() {
        AppRun.startAndWait();
        // VideoAdShow clears isAdReady at once, while the show and the reload that follows run on
        // the main looper, so they are seen only after the idle.
        AdsManager.VideoAdShow();
        assertFalse(UnifiedRewardVideoAd.isAdReady);
        AppRun.idleSeconds(1);
        assertEquals("callBack_adsRwd(0)", AppRun.lastScript());
        assertTrue(UnifiedRewardVideoAd.isAdReady);
    }

    @Test
    public void rewardWithoutAReadyAdFailsTellsThePlayerAndReloads() {
        // With an empty id the start-up load fails, and no script reaches the game, hence the null
        // last script.
        AppRun.storeSetting("video_position_id", "");
        AppRun.startAndWait();
        assertNull(AppRun.lastScript());

        // The reload below picks up this id, stored after start, so the id is read again at each
        // load.
        AppRun.storeSetting("video_position_id", "video-position-id");
        JSBridge.webView.evaluateJavascript("mark()", null);
        // With no ready ad, VideoAdShow answers -1 and shows a toast before any idling; the mark()
        // just before proves the script is new.
        AdsManager.VideoAdShow();
        assertEquals("callBack_adsRwd(-1)", AppRun.lastScript());
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        AppRun.idleSeconds(1);
        assertTrue(UnifiedRewardVideoAd.isAdReady);
    }

    @Test
    public void rewardIsGivenOnceAndAnAdEndingWithoutItFails() {
        AppRun.startAndWait();
        // Completion alone gives the reward, and the later verify for the same showing sends
        // nothing more.
        UnifiedRewardVideoAd.mediaListener.onVideoCompletion();
        assertEquals("callBack_adsRwd(0)", AppRun.lastScript());
        JSBridge.webView.evaluateJavascript("mark()", null);
        UnifiedRewardVideoAd.adListener.onRewardVerify();
        assertEquals("mark()", AppRun.lastScript());

        // This close follows a showing that already rewarded, so it is silent; the next showing,
        // closed with neither completion nor verify, reports -1, as a playback error does below.
        UnifiedRewardVideoAd.adListener.onAdShow();
        UnifiedRewardVideoAd.adListener.onAdClose();
        assertEquals("mark()", AppRun.lastScript());
        UnifiedRewardVideoAd.adListener.onAdShow();
        UnifiedRewardVideoAd.adListener.onAdClose();
        assertEquals("callBack_adsRwd(-1)", AppRun.lastScript());

        JSBridge.webView.evaluateJavascript("mark()", null);
        UnifiedRewardVideoAd.mediaListener.onVideoError(new VivoAdError(405, "playback"));
        assertEquals("callBack_adsRwd(-1)", AppRun.lastScript());
    }

    @Test
    public void interstitialShowsAtMostOnceIn30Seconds() {
        AppRun.startAndWait();
        AdsManager.showInterstitial();
        AppRun.idleSeconds(1);
        assertEquals(1, AppRun.logCount("UnifiedInterstitialAd", "onAdShow"));
        // Instead of waiting, the test moves the last show time back: 29 s ago blocks the next
        // show, and 31 s ago lets it through.
        AdsManager.interAdShowData = new Date(System.currentTimeMillis() - 29000);
        AdsManager.showInterstitial();
        AppRun.idleSeconds(1);
        assertEquals(1, AppRun.logCount("UnifiedInterstitialAd", "onAdShow"));
        AdsManager.interAdShowData = new Date(System.currentTimeMillis() - 31000);
        AdsManager.showInterstitial();
        AppRun.idleSeconds(1);
        assertEquals(2, AppRun.logCount("UnifiedInterstitialAd", "onAdShow"));
    }

    @Test
    public void interstitialReloadsAfterAVideoError() {
        AppRun.startAndWait();
        // The loaded ad is kept so the assertion can prove that a video error replaces it with a
        // new one that is ready within a second.
        UnifiedVivoInterstitialAd failed = UnifiedInterstitialAd.vivoInterstitialAd;
        UnifiedInterstitialAd.mediaListener.onVideoError(new VivoAdError(405, "playback"));
        AppRun.idleSeconds(1);
        assertNotSame(failed, UnifiedInterstitialAd.vivoInterstitialAd);
        assertTrue(UnifiedInterstitialAd.isVideoReady);
    }

    @Test
    public void exitAsksAndOnlyAConfirmFinishes() {
        // Uses start, not startAndWait, because the exit dialog does not need the timed ad loads.
        MainActivity activity = AppRun.start();
        AdsManager.exitGame();
        clickOnLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        AdsManager.exitGame();
        clickOnLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    private static void clickOnLatestDialog(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        // Runs the main looper tasks already due, so the click's handling completes before the
        // assertion.
        AppRun.idleSeconds(0);
    }

    @Test
    public void moreGamesOpensTheGameCentreForum() {
        // No activity is started; the stub game centre only logs the jump, and that log line is
        // what is counted.
        AdsManager.moreGame(1);
        assertEquals(1, AppRun.logCount("VivoUnionSDK", "jumpTo FORUM"));
    }

    @Test
    public void dayStampIsToday() {
        // curTime holds the day as a yyyyMMdd number, compared here with today's date formatted
        // the same way.
        AdsManager.setSwitch_time();
        assertEquals(Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date())), AdsManager.curTime);
    }

    @Test
    public void readyQueriesAnswerOne() {
        // Both queries answer 1 even though the app was never started.
        assertEquals(1, AdsManager.isIntertistAdReady());
        assertEquals(1, AdsManager.isRewardAdReady());
    }
}
