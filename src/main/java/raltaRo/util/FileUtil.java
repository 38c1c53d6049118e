/*
 * Loads the ad ids from the activity's assets into a fresh holder on each from() call; if the file
 * cannot be read, the error is logged and getBannerId returns an empty string.
 */
package raltaRo.util;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import myapp.MainActivity;

/**
 * The ad ids shipped in assets/ad_ids.properties.
 */
public class FileUtil {
    private static final String FILE_NAME = "ad_ids.properties";
    private final Properties properties = new Properties();

    public static FileUtil from() {
        FileUtil fileUtil = new FileUtil();
        // Needs onCreate to have set MainActivity.activity first; otherwise a NullPointerException
        // escapes, since the catch takes only IOException.
        try (InputStream in = MainActivity.activity.getAssets().open(FILE_NAME)) {
            fileUtil.properties.load(in);
        } catch (IOException e) {
            Log.e("FileUtil", "cannot read " + FILE_NAME, e);
        }
        return fileUtil;
    }

    public String getBannerId() {
        return properties.getProperty("banner_id", "");
    }
}
