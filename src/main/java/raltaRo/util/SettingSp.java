package raltaRo.util;

import android.content.Context;
import android.content.SharedPreferences;

import myapp.MainActivity;

/**
 * The app's stored settings; a key that is not stored gives the caller's default.
 */
public class SettingSp {
    private static final SettingSp instance = new SettingSp();

    public static SettingSp getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return MainActivity.activity.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public String getStringValue(String key, String defValue) {
        return preferences().getString(key, defValue);
    }
}
