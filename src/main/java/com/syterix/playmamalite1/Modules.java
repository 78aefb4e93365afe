/*
 * Gives the Dagger 1 object graph its only module: AppModule keeps the Application and provides
 * the db_filled flag as a BooleanPreference over the app's default SharedPreferences.
 */
package com.syterix.playmamalite1;

import android.app.Application;
import android.preference.PreferenceManager;

import com.ngh.arch.data.prefs.BooleanPreference;
import com.syterix.playmamalite1.data.sp.DbFilledQualifier;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

public final class Modules {

    public static Object[] list(Application app) {
        return new Object[]{new AppModule(app)};
    }

    @Module(injects = SyleTraApplication.class)
    static final class AppModule {

        private final Application mApp;

        AppModule(Application app) {
            mApp = app;
        }

        @Provides
        @Singleton
        @DbFilledQualifier
        BooleanPreference provideDbFilledPreference() {
            // Reads false until set, and @Singleton makes each injection share this one instance.
            return new BooleanPreference(PreferenceManager.getDefaultSharedPreferences(mApp), "db_filled", false);
        }
    }
}
