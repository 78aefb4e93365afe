package com.flurry.android;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for the Flurry analytics service: only logs the key it is started with.
 */
public class FlurryAgent {

    public static void init(Context context, String apiKey) {
        Log.i("FlurryAgent", "init " + apiKey);
    }
}
