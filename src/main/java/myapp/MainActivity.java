package myapp;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import sdk.adsdk.AdsManager;

/**
 * The game's screen: a WebView for the game, with the ads started on top of it.
 */
public class MainActivity extends Activity {
    /**
     * The running game activity, read by the ad classes.
     */
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        JSBridge.webView = webView;
        AdsManager.init();
    }
}
