// Stand-in for ComponentActivity's deferred framework back press; not the real activity library.
package ui;

import android.app.Activity;

public class BaseActivity extends Activity {
    /** Runs the framework Activity's back handling, past any subclass override. */
    public static void performPendingAction(BaseActivity activity) {
        activity.frameworkBack();
    }

    private void frameworkBack() {
        super.onBackPressed();
    }
}
