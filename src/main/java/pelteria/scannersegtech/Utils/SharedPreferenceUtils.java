/*
 * Wraps the app's default SharedPreferences in a lazily created single instance. with(context)
 * builds it on the first call, and later calls return that same object whatever context they pass.
 * getInstance() returns null until with has run once. Each save writes one key through apply(), so
 * later loads see the value at once while the disk write happens in the background. Each load
 * returns a fallback when the key is absent.
 */
package pelteria.scannersegtech.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferenceUtils {

    private static SharedPreferenceUtils sharedPreferenceUtils;
    public static SharedPreferences sharedPreferences;
    private Context context;

    public static SharedPreferenceUtils getInstance() {
        return sharedPreferenceUtils;
    }
/**
 * Assigns the static sharedPreferences field, so building an instance directly changes the store
 * that every instance reads and writes.
 */
public  SharedPreferenceUtils(Context context){
    this.context=context;
    sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
}
    public static SharedPreferenceUtils with(Context context) {
        if (sharedPreferenceUtils == null) {
            sharedPreferenceUtils = new SharedPreferenceUtils(context);
        }
        return sharedPreferenceUtils;
    }

    public void saveBooleanPreference(String key, Boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void saveFloatPreference(String key, Float value) {
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    public void saveIntegerPreference(String key, Integer value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void saveLongPreference(String key, Long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public void saveStringPreference(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String loadStringPreference(String key) {
        // A missing key loads as an empty string, so a stored empty value and an absent key look
        // the same.
        return sharedPreferences.getString(key, "");
    }

    public Float loadFloatPreference(String key) {
        return sharedPreferences.getFloat(key, -1);
    }

    public Integer loadIntegerPreference(String key) {
        // -1 is the fallback for a missing key, so a stored -1 cannot be told apart from an absent
        // one.
        return sharedPreferences.getInt(key, -1);
    }

    public Long loadLongPreference(String key) {
        return sharedPreferences.getLong(key, -1);
    }
}
