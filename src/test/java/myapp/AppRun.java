package myapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the app as a launcher does, moves its clock on, and reads back what the game and the log see.
 */
public final class AppRun {
    private AppRun() {
    }

    public static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Starts the app and lets every timed start-up step run. */
    public static MainActivity startAndWait() {
        MainActivity activity = start();
        idleSeconds(16);
        return activity;
    }

    public static void idleSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    public static void storeSetting(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    public static int logCount(String tag, String messageStart) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(messageStart)) {
                count++;
            }
        }
        return count;
    }

    /** The last script the app ran in the game's WebView. */
    public static String lastScript() {
        return shadowOf(JSBridge.webView).getLastEvaluatedJavascript();
    }
}
