/*
 * Checks through Robolectric that MainActivity logs the StartApp initialisation with the ids from
 * its resources, a splash and a banner load. It then checks that clicking the view with id bluse
 * starts ImageGalleryActivity with 135 ring image URLs and the VIBRANT palette, and logs an
 * interstitial show. Last, it opens the gallery with that same intent to confirm the extras' keys
 * match what the gallery reads.
 */
package com.galvirex.imagegallery.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.galvirex.imagegallery.R;
import com.galvirex.imagegallery.library.activities.ImageGalleryActivity;
import com.galvirex.imagegallery.library.enums.PaletteColorType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsAdsAndOpensTheGallery() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // Matching is by substring of the logged message, so other arguments in the message do not
        // matter.
        assertTrue(logged("StartAppSDK", "accountId=" + activity.getString(R.string.startapp_account_id)
                + ", applicationId=" + activity.getString(R.string.startapp_application_id)));
        assertTrue(logged("StartAppAd", "showSplash("));
        assertTrue(logged("AppLovinAdView", "loadNextAd()"));

        activity.findViewById(R.id.bluse).performClick();

        // The shadow only records the started intent; nothing is launched until the gallery is
        // built by hand below.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ArrayList<String> images = intent.getStringArrayListExtra("images");
        assertEquals(ImageGalleryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(135, images.size());
        assertEquals("http://images.example/fashion/RingDesignOne/ring1.jpg", images.get(0));
        // Only the two ends of the list are checked: index 134 holds ring135.
        assertEquals("http://images.example/fashion/RingDesignOne/ring135.jpg", images.get(134));
        assertEquals(PaletteColorType.VIBRANT, intent.getSerializableExtra("palette_color_type"));
        assertTrue(logged("AppLovinInterstitialAd", "show("));

        ImageGalleryActivity gallery = Robolectric.buildActivity(ImageGalleryActivity.class, intent).setup().get();
        assertEquals(135, ((GridView) gallery.findViewById(R.id.grid_view)).getAdapter().getCount());
    }

    /**
     * Returns false when the tag was never logged, as well as when no message under it contains
     * the text.
     */
    private boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
