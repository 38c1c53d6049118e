package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK (not served here): interstitial ad events.
 */
public interface UnifiedVivoInterstitialAdListener {
    void onAdReady(boolean isVideo);

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClick();

    void onAdShow();

    void onAdClose();
}
