// Stand-in for the AppLovin ad SDK's interstitial: shows no ad, as no ad network is reached here;
// only logs what the app asks for.
package com.applovin.adview;

import android.content.Context;
import android.util.Log;

public class AppLovinInterstitialAd {

    private static final String TAG = "AppLovinInterstitialAd";

    public static boolean isAdReadyToDisplay(Context context) {
        Log.i(TAG, "isAdReadyToDisplay(" + context + ") = false");
        // Always false here; the SDK reports actual readiness.
        return false;
    }

    public static void show(Context context) {
        Log.i(TAG, "show(" + context + ")");
    }
}
