package com.syterix.playmamalite1;

import android.app.Application;
import android.util.Log;

import javax.annotation.Nonnull;

import timber.log.Timber;

/**
 * Writes each line to the device log at its priority, tagged with the app's package name when no
 * tag is given.
 */
public class CrashReportingTree extends Timber.Tree {

    private final String mDefaultTag;

    public CrashReportingTree(@Nonnull Application application) {
        mDefaultTag = application.getPackageName();
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Log.println(priority, tag != null ? tag : mDefaultTag, message);
    }
}
