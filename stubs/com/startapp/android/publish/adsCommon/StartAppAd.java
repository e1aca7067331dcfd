// Stand-in for the StartApp ad SDK's ads: shows no ad, only logs what the app asks for.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {

    private static final String TAG = "StartAppAd";

    public StartAppAd(Context context) {
        Log.i(TAG, "new StartAppAd(" + context + ")");
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState) {
        // Only logs; the SDK shows a splash ad.
        Log.i(TAG, "showSplash(" + activity + ", " + savedInstanceState + ")");
    }
}
