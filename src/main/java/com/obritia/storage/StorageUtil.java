package com.obritia.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.obritia.models.ActiveServiceModel;
import com.google.gson.Gson;

import java.util.List;

/**
 * App-wide key/value storage on one private SharedPreferences file of the application, so a
 * value saved on one screen is read under the same key on another. Missing strings read as null,
 * missing booleans as false and missing longs as -1.
 */
public class StorageUtil {

    private static final String PREFS_NAME = "com.obritia.STORAGE";
    /**
     * Key under which saveDataArray keeps the active services list as JSON. Utility.isServiceInList
     * reads it back.
     */
    public static final String KEY_ACTIVE_SERVICE_DATA = "ACTIVE_SERVICE_DATA";

    private final SharedPreferences sharedPreferences;

    private StorageUtil(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A view of the app's preferences file. It holds the application context, so keeping it never
     * keeps an activity alive; the framework caches the file itself, so this is cheap.
     */
    public static StorageUtil getInstance(Context context) {
        return new StorageUtil(context);
    }

    public void saveString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void saveBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void saveLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    /**
     * Returns -1 when nothing was saved under the key.
     */
    public long getLong(String key) {
        return sharedPreferences.getLong(key, -1);
    }

    /**
     * Keeps the active services list (as the home screen receives it) as JSON, replacing the
     * previous list.
     */
    public void saveDataArray(List<ActiveServiceModel.ActiveServiceData> data) {
        sharedPreferences.edit().putString(KEY_ACTIVE_SERVICE_DATA, new Gson().toJson(data)).apply();
    }
}
