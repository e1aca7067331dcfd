/*
 * Sets up the StartApp and AppLovin ad SDKs, then shows a layout whose bluse button opens
 * ImageGalleryActivity with a fixed list of image addresses. onCreate does the ad setup first,
 * then inflates activity_main, then finds the banner view and binds ButterKnife; both lookups
 * depend on the layout already being set. The click handler is reached only through the generated
 * MainActivity$$ViewBinder, which ButterKnife.bind attaches to the bluse view. The gallery gets
 * its data only through two Intent extras, so the key strings and value types here must match what
 * that activity reads. After the gallery launch is requested, an AppLovin interstitial is shown
 * with this activity as its context.
 */
package com.galvirex.imagegallery.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.galvirex.imagegallery.R;
import com.galvirex.imagegallery.library.activities.ImageGalleryActivity;
import com.galvirex.imagegallery.library.enums.PaletteColorType;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * Built during instance construction, before onCreate runs, with this activity passed in as
     * the context.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    // ****************************************************************************
    // ********************************* Lifecycle ********************************
    // ****************************************************************************

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so the AppCompat base class sets up the activity before any ad, window or
        // view work below.
        super.onCreate(savedInstanceState);

        // StartApp is initialized before its splash is requested, and both happen before the
        // layout is inflated; keep this order if these calls are moved.
        setStartAppConfig();
        setStartAppshowSplashAds(savedInstanceState);
        // Inflates activity_main; findViewById and ButterKnife.bind below both search this layout,
        // so they must stay after this line or they will find nothing.
        setContentView(R.layout.activity_main);

        // The result type is inferred from the variable; if the layout has no ad_view,
        // findViewById returns null and the next line throws NullPointerException.
        AppLovinAdView adView = findViewById(R.id.ad_view);

        adView.loadNextAd();
        // Runs MainActivity$$ViewBinder.bind, whose findRequiredView throws if the layout has no
        // bluse view, so a missing button fails here at startup instead of the handler never
        // firing.
        ButterKnife.bind(this);
    }

    // ****************************************************************************
    // ********************************* Listener Methods *************************
    // ****************************************************************************

    @OnClick(R.id.bluse)
    public void onViewGalleryButtonClicked() {
        // An explicit Intent aimed at ImageGalleryActivity; everything the gallery needs is
        // attached below as extras.
        Intent intent = new Intent(MainActivity.this, ImageGalleryActivity.class);

        // The list order is the order the gallery receives: index 0 holds ring1 and index 134
        // holds ring135, for 135 entries in all.
        ArrayList<String> images = new ArrayList<String>();
        // Every address follows one pattern and differs only in the number before .jpg, counting
        // up by one from 1 to 135.
        images.add("http://images.example/fashion/RingDesignOne/ring1.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring2.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring3.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring4.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring5.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring6.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring7.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring8.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring9.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring10.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring11.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring12.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring13.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring14.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring15.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring16.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring17.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring18.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring19.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring20.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring21.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring22.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring23.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring24.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring25.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring26.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring27.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring28.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring29.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring30.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring31.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring32.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring33.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring34.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring35.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring36.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring37.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring38.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring39.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring40.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring41.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring42.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring43.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring44.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring45.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring46.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring47.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring48.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring49.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring50.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring51.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring52.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring53.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring54.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring55.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring56.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring57.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring58.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring59.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring60.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring61.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring62.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring63.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring64.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring65.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring66.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring67.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring68.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring69.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring70.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring71.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring72.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring73.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring74.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring75.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring76.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring77.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring78.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring79.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring80.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring81.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring82.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring83.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring84.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring85.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring86.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring87.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring88.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring89.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring90.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring91.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring92.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring93.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring94.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring95.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring96.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring97.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring98.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring99.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring100.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring101.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring102.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring103.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring104.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring105.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring106.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring107.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring108.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring109.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring110.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring111.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring112.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring113.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring114.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring115.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring116.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring117.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring118.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring119.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring120.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring121.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring122.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring123.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring124.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring125.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring126.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring127.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring128.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring129.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring130.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring131.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring132.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring133.jpg");
        images.add("http://images.example/fashion/RingDesignOne/ring134.jpg");
        // Last entry; adding or removing lines changes the count the gallery receives, because the
        // whole list is sent as it stands.
        images.add("http://images.example/fashion/RingDesignOne/ring135.jpg");
        // Stored under the key images as a String ArrayList; the receiving activity must read it
        // with the same key and type. The whole list travels inside the Intent, so each added
        // address enlarges the bundle handed to the system.
        intent.putStringArrayListExtra("images", images);

        // Java enums are Serializable, so this picks the Serializable overload of putExtra under
        // the key palette_color_type; the reader must fetch it with that key and cast it back to
        // PaletteColorType.
        intent.putExtra("palette_color_type",  PaletteColorType.VIBRANT);

        // startActivity queues the launch and returns at once, so the interstitial call below runs
        // right after, still using this activity as its context.
        startActivity(intent);

        // Shows an interstitial on every tap of the button, immediately after the gallery launch
        // has been requested.
        InterstialApplovin();

    }

    // ****************************************************************************
    // ********************************* Helper Methods ***************************
    // ****************************************************************************

    private void InterstialApplovin(){
        AppLovinInterstitialAd.isAdReadyToDisplay( MainActivity.this );
        // Asks AppLovin to show an interstitial in the context of this activity.
        AppLovinInterstitialAd.show( MainActivity.this);
    }

    /**
     * Public and called from onCreate before the splash request. It reads the StartApp account id
     * and application id from string resources, so changing them means editing those resources,
     * not this code. The final true is passed to StartAppSDK.init as it is.
     */
    public void setStartAppConfig(){
        StartAppSDK.init(this, this.getString(R.string.startapp_account_id), this.getString(R.string.startapp_application_id), true);
    }

    /**
     * Passes on the bundle onCreate received: null on a fresh launch, and the saved state when
     * Android recreates the activity, for example after a configuration change.
     */
    public void setStartAppshowSplashAds(Bundle savedInstanceState){
        StartAppAd.showSplash(this,savedInstanceState);

    }

}
