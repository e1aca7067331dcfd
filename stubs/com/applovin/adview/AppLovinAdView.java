// Stand-in for the AppLovin ad SDK's banner view: shows no ad, only logs what the app asks for.
package com.applovin.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AppLovinAdView extends View {

    private static final String TAG = "AppLovinAdView";

    public AppLovinAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadNextAd() {
        // Only logs; the real view loads a banner.
        Log.i(TAG, "loadNextAd()");
    }
}
