package com.crashlytics.android;

import android.util.Log;

/**
 * Plain stand-in for the Crashlytics service: only logs what it is given.
 */
public class Crashlytics {

    private static final String TAG = "Crashlytics";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void logException(Throwable t) {
        Log.w(TAG, "logException", t);
    }

    @Override
    public String toString() {
        return TAG;
    }
}
