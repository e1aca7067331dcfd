/*
 * Starts the package's launcher activity under Robolectric, the way a home screen would, and
 * prints every piece of text on its screen. The activity class is resolved from the package
 * manager's launch intent and built through setup, which runs its lifecycle up to resumed. The
 * decor view is then walked depth-first to print texts.
 */
package com.galvirex.imagegallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// Starts the app as a launcher does: mvn -q test -Dtest=Launch
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        // Sends Log output to the console, so it appears alongside the printed texts.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launch component is not an Activity.
        Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);

        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        System.out.println("== " + activityClass.getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    /**
     * Visits a parent before its children. TextView subclasses such as buttons are printed too.
     */
    private void printTexts(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
