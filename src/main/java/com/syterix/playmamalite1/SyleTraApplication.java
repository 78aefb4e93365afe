/*
 * Application subclass that sets up app-wide services and supplies the base class with its
 * modules, debug flag, launch activity and release or debug logging tree. attachBaseContext
 * installs MultiDex, then onCreate stores a static instance for getApp and starts Crashlytics and
 * Flurry before the base startup runs. It also holds the current activity and exposes an injected
 * flag recording whether the database has been filled.
 */
package com.syterix.playmamalite1;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.syterix.playmamalite1.core.MainActivity;
import com.syterix.playmamalite1.data.sp.DbFilledQualifier;
import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;
import com.ngh.arch.core.ArchActivity;
import com.ngh.arch.core.ArchApplication;
import com.ngh.arch.data.prefs.BooleanPreference;

import io.fabric.sdk.android.Fabric;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

import timber.log.Timber;

public class SyleTraApplication extends ArchApplication {

    private static SyleTraApplication app;

    /**
     * With FLAVOR set to "lite3" this is true; any flavor other than "pro3" or "lite3" makes it
     * false.
     */
    public static boolean is2_4 = BuildConfig.FLAVOR.equals("pro3") || BuildConfig.FLAVOR.equals("lite3");

    @Nullable
    private ArchActivity mActivity;

    /**
     * Null until injection runs; isDbFilled and setDbFilled use it without a null check.
     */
    @DbFilledQualifier
    @Inject
    BooleanPreference mDbFilledPref;

    @Override
    protected Object[] listInitialModules() {
        return Modules.list(this);
    }

    @Override
    protected boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    @Override
    protected Class launchActivityClass() {
        return MainActivity.class;
    }

    @Override
    protected Timber.Tree getReleaseTree() {
        return new ReleaseTree(this);
    }

    @Override
    protected Timber.Tree getDebugTree() {
        return new Timber.DebugTree();
    }

    @Nullable
    public ArchActivity getActivity() {
        return mActivity;
    }

    public void setActivity(@Nullable ArchActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onCreate() {
        // The static instance and both reporting libraries are set before super.onCreate, so
        // anything run during that startup can already use them.
        app = this;
        Fabric.with(this, new Crashlytics());
        FlurryAgent.init(this, BuildConfig.FLURRY_KEY);
        super.onCreate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext because it needs the attached base context.
        MultiDex.install(this);
    }

    public static SyleTraApplication getApp() {
        return app;
    }

    public boolean isDbFilled() {
        return mDbFilledPref.get();
    }

    public void setDbFilled(boolean val) {
        mDbFilledPref.set(val);
    }

    private final class ReleaseTree extends CrashReportingTree {

        private ReleaseTree(@Nonnull Application application) {
            super(application);
        }

        @Override
        public void d(String message, Object... args) {
        }

        @Override
        public void i(String message, Object... args) {
            // Formats only when arguments are given, so a message containing a literal percent
            // sign but no arguments is logged unchanged.
            Crashlytics.log(args.length > 0 ? String.format(message, args) : message);
        }

        @Override
        public void e(Throwable t, String message, Object... args) {
            // The parent tree handles the error first, then the throwable is also recorded by
            // Crashlytics.
            super.e(t, message, args);
            Crashlytics.logException(t);
        }
    }
}
