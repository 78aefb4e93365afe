package com.ngh.arch.core;

import android.app.Activity;

/**
 * Stand-in for the unpublished arch library's base Activity.
 */
public abstract class ArchActivity extends Activity {
}
