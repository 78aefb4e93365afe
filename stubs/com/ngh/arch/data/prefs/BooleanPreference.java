package com.ngh.arch.data.prefs;

import android.content.SharedPreferences;

/**
 * Stand-in for the unpublished arch library's preference: one boolean SharedPreferences key with a
 * default.
 */
public class BooleanPreference {

    private final SharedPreferences mPreferences;
    private final String mKey;
    private final boolean mDefaultValue;

    public BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        mPreferences = preferences;
        mKey = key;
        mDefaultValue = defaultValue;
    }

    public boolean get() {
        return mPreferences.getBoolean(mKey, mDefaultValue);
    }

    public void set(boolean value) {
        mPreferences.edit().putBoolean(mKey, value).apply();
    }
}
