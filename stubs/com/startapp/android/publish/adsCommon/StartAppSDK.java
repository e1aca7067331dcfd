// Stand-in for the StartApp ad SDK's entry point: starts nothing, only logs what the app asks for.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    private static final String TAG = "StartAppSDK";

    public static void init(Context context, String accountId, String applicationId, boolean returnAdsEnabled) {
        // Only logs; the SDK initialises with these ids.
        Log.i(TAG, "init(" + context + ", accountId=" + accountId + ", applicationId=" + applicationId
                + ", returnAdsEnabled=" + returnAdsEnabled + ")");
    }
}
