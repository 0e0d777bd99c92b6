package com.appodeal.ads;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Appodeal ad SDK, which no registry here serves. No ad network exists here:
 * every request is logged, nothing is shown, and show answers that no ad was shown.
 */
public class Appodeal {
    public static final int NATIVE = 512;

    private static final String TAG = "Appodeal";

    public static void cache(Activity activity, int adTypes) {
        Log.i(TAG, "cache " + adTypes + " for " + activity.getLocalClassName() + ": no ad network");
    }

    public static boolean show(Activity activity, int adTypes) {
        Log.i(TAG, "show " + adTypes + " on " + activity.getLocalClassName() + ": no ad network");
        return false;
    }
}
