package com.vivo.mobilead.model;

/**
 * Stand-in for the vivo ad SDK (not served here): the link and button text that lead back to the app.
 */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
