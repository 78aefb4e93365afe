package com.ngh.arch.core;

import android.app.Application;

import dagger.ObjectGraph;
import timber.log.Timber;

/**
 * Stand-in for the unpublished arch library's base Application: builds the Dagger 1 graph from the
 * app's modules, injects the app and plants its logging tree.
 */
public abstract class ArchApplication extends Application {

    protected abstract Object[] listInitialModules();

    protected abstract boolean isDebug();

    protected abstract Class launchActivityClass();

    protected abstract Timber.Tree getReleaseTree();

    protected abstract Timber.Tree getDebugTree();

    @Override
    public void onCreate() {
        super.onCreate();
        ObjectGraph.create(listInitialModules()).inject(this);
        Timber.plant(isDebug() ? getDebugTree() : getReleaseTree());
    }
}
