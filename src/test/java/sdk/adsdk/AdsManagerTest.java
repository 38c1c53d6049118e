package sdk.adsdk;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import myapp.AppRun;

import raltaRo.RaltaRo;
import raltaRo.UnifiedInterstitialAd;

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
        UnifiedInterstitialAd.loadImageAd();
        AppRun.idleSeconds(1);
        UnifiedInterstitialAd.showImageAd();
        AppRun.idleSeconds(1);
        assertEquals(1, AppRun.logCount("UnifiedInterstitialAd", "onAdFailed"));
        assertEquals(0, AppRun.logCount("UnifiedInterstitialAd", "onAdShow"));
    }
}
