/*
 * Checks the application's start-up under Robolectric: the services it starts, the db_filled flag
 * kept across restarts, and where the planted logging tree sends each priority.
 */
package com.syterix.playmamalite1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

import java.util.List;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class SyleTraApplicationTest {

    @Test
    public void startsServicesAndInjects() {
        SyleTraApplication app = SyleTraApplication.getApp();
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertEquals("with [Crashlytics]", ShadowLog.getLogsForTag("Fabric").get(0).msg);
        assertEquals("init " + BuildConfig.FLURRY_KEY, ShadowLog.getLogsForTag("FlurryAgent").get(0).msg);
        // A fresh run has no stored flag, so the false default applies.
        assertFalse(app.isDbFilled());
    }

    @Test
    public void dbFilledSurvivesRestart() {
        SyleTraApplication app = SyleTraApplication.getApp();
        app.setDbFilled(true);
        // Re-running onCreate builds a new graph and preference, and the value survives because it
        // lives in SharedPreferences, whose apply updates the in-memory copy at once.
        app.onCreate();
        assertTrue(app.isDbFilled());
    }

    @Test
    public void releaseTreeLogsToCrashlytics() {
        // Timber's forest outlives each test's app: keep only the tree that a fresh start plants.
        Timber.uprootAll();
        SyleTraApplication.getApp().onCreate();
        // Clears the services' start-up lines so that only this test's output is counted.
        ShadowLog.clear();
        Timber.d("dropped");
        Timber.i("info %d", 1);
        // Without format arguments Timber leaves the message as is, so the percent sign passes
        // through unformatted.
        Timber.i("done 100%");
        RuntimeException boom = new RuntimeException("boom");
        Timber.e(boom, "failed %s", "here");

        List<LogItem> crashlytics = ShadowLog.getLogsForTag("Crashlytics");
        assertEquals(3, crashlytics.size());
        assertEquals("info 1", crashlytics.get(0).msg);
        assertEquals("done 100%", crashlytics.get(1).msg);
        assertSame(boom, crashlytics.get(2).throwable);
        LogItem error = ShadowLog.getLogsForTag("com.syterix.playmamalite1").get(0);
        assertEquals(Log.ERROR, error.type);
        // Timber appends the throwable's stack trace to the message after a newline.
        assertTrue(error.msg.startsWith("failed here\njava.lang.RuntimeException: boom"));
        assertEquals(4, ShadowLog.getLogs().size());
    }
}
