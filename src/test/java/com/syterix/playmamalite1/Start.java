/*
 * Runs the app under Robolectric as a manual smoke check and asserts nothing. It prints every log
 * line captured so far, start-up output included. It then launches the app's launch activity and
 * prints the text of each TextView on its screen.
 */
package com.syterix.playmamalite1;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

/**
 * Starts the app under Robolectric and prints what it logged and what its launch activity shows:
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    @SuppressWarnings("unchecked")
    public void start() {
        SyleTraApplication app = SyleTraApplication.getApp();
        Timber.i("%s started", app.getClass().getSimpleName());
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println("log " + item.tag + ": " + item.msg);
        }
        // launchActivityClass returns a raw Class, hence the unchecked cast, and setup drives the
        // activity through create, start and resume.
        Activity activity = Robolectric.buildActivity((Class<Activity>) app.launchActivityClass()).setup().get();
        System.out.println("screen of " + activity.getClass().getName() + ":");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Buttons are TextViews, so they print here, and views that are neither are skipped.
        if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
