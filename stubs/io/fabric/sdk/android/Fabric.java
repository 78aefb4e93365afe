package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/**
 * Plain stand-in for the Fabric service: only logs the kits it is started with.
 */
public class Fabric {

    public static void with(Context context, Object... kits) {
        Log.i("Fabric", "with " + Arrays.toString(kits));
    }
}
