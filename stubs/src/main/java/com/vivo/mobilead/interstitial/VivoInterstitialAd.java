package com.vivo.mobilead.interstitial;

/**
 * Stand-in for the vivo ad SDK (not served here): the older interstitial type, only declared by the app.
 */
public class VivoInterstitialAd {
}
