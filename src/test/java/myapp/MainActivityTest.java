package myapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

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
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof WebView);
        assertTrue(((WebView) content.getChildAt(0)).getSettings().getJavaScriptEnabled());

        idleSeconds(2);
        assertFalse(UnifiedRewardVideoAd.isAdReady);
        idleSeconds(1);
        assertTrue(UnifiedRewardVideoAd.isAdReady);
        assertFalse(logged("UnifiedFloatIconAd", "onAdShow"));
        idleSeconds(3);
        assertTrue(logged("UnifiedFloatIconAd", "onAdShow"));
        idleSeconds(8);
        assertNull(UnifiedInterstitialAd.vivoInterstitialAd);
        idleSeconds(1);
        assertTrue(UnifiedInterstitialAd.isVideoReady);
    }

    private static void idleSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }
}
