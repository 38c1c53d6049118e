package com.vivo.mobilead.video;

/**
 * Stand-in for the vivo ad SDK (not served here): the older video ad type, only declared by the app.
 */
public class VivoVideoAd {
}
