/*
 * Handles a privacy dialog button fixed when the listener is built, not taken from the which
 * argument; every value other than 1, not only 0, finishes the activity.
 */
package admanager;

import android.content.Context;
import android.content.DialogInterface;

import com.ralnevex.barchimes.MainActivity;

/**
 * The privacy dialog's buttons: 1, OK, stores the acceptance; 0, cancel, closes the activity.
 */
public class PolicyDialogListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;
    private final int button;

    public PolicyDialogListener(MainActivity activity, int button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (button == 1) {
            // apply saves in the background; MainActivityTest expects the next launch after this
            // to show no new dialog.
            activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit()
                    .putBoolean("privacyPolicyAccepted", true).apply();
        } else {
            activity.finish();
        }
    }
}
