package myapp;

import android.webkit.WebView;

/**
 * Sends ad results back to the game's script.
 */
public class JSBridge {
    public static WebView webView;

    public static void callBack_adsRwd(final int code) {
        // Ad callbacks may come from any thread; the WebView is used on the UI thread only.
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("callBack_adsRwd(" + code + ")", null);
            }
        });
    }
}
