package raltaRo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import myapp.AppRun;

/**
 * An app set up for image interstitials only; the ids are read once, so this class has a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class UnifiedInterstitialAdTest {

    @Test
    public void imageAdLoadsThenShowsOnceReady() {
        AppRun.storeSetting("interstitial_position_id", "image-position-id");
        AppRun.storeSetting("interstitial_video_position_id", "");
        AppRun.startAndWait();

        UnifiedInterstitialAd.showImageAd();
        AppRun.idleSeconds(1);
        assertEquals(0, AppRun.logCount("UnifiedInterstitialAd", "onAdShow"));
        UnifiedInterstitialAd.showImageAd();
        AppRun.idleSeconds(1);
        assertEquals(1, AppRun.logCount("UnifiedInterstitialAd", "onAdShow"));
    }
}
