// Stand-in for the support library's AppCompatActivity (appcompat-v7), which cannot run here:
// a plain Activity, nothing more.
package android.support.v7.app;

import android.app.Activity;

/**
 * Extends Activity directly; appcompat's class extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
