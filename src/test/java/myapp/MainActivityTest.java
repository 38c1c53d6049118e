/*
 * Checks the start-up timeline: after the activity is set up, the clock moves on in small steps,
 * and each ad is checked just before and just after the moment it becomes ready or is shown.
 */
package myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import raltaRo.RaltaRo;
import raltaRo.UnifiedInterstitialAd;
import raltaRo.UnifiedRewardVideoAd;

/**
 * Starts the app as a launcher would; also the README's start command, printing the app's log.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheGameAndStartsTheAdsOnSchedule() {
        ShadowLog.stream = System.out;
        MainActivity activity = AppRun.start();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(((WebView) content.getChildAt(0)).getSettings().getJavaScriptEnabled());
        // The WebView plus the banner view, which starts hidden at the bottom centre; the float
        // icon has not been added yet.
        assertEquals(2, content.getChildCount());
        assertEquals(content, RaltaRo.adView.getParent());
        assertEquals(View.GONE, RaltaRo.adView.getVisibility());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) RaltaRo.adView.getLayoutParams()).gravity);

        // At 2 s the rewarded video is not ready and at 3 s it is, so it becomes ready between the
        // two.
        AppRun.idleSeconds(2);
        assertFalse(UnifiedRewardVideoAd.isAdReady);
        AppRun.idleSeconds(1);
        assertTrue(UnifiedRewardVideoAd.isAdReady);
        assertEquals(0, AppRun.logCount("UnifiedFloatIconAd", "onAdShow"));
        // The float icon shows once between 3 s and 6 s.
        AppRun.idleSeconds(3);
        assertEquals(1, AppRun.logCount("UnifiedFloatIconAd", "onAdShow"));
        // At 14 s no interstitial exists, and at 15 s its video is ready; this is why startAndWait
        // idles for 16 s.
        AppRun.idleSeconds(8);
        assertNull(UnifiedInterstitialAd.vivoInterstitialAd);
        AppRun.idleSeconds(1);
        assertTrue(UnifiedInterstitialAd.isVideoReady);
    }
}
