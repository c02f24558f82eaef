package androidx.appcompat.app;

import android.content.Context;

import appcompat.AlertParams;

/**
 * Stand-in for the support library's alert dialog: its Builder builds a framework AlertDialog.
 */
public class AlertDialog {
    private AlertDialog() {
    }

    public static class Builder {
        private final Context context;
        public final AlertParams P = new AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns a framework dialog, unlike AndroidX, whose create returns androidx AlertDialog.
         */
        public android.app.AlertDialog create() {
            return new android.app.AlertDialog.Builder(context)
                    .setTitle(P.title)
                    .setView(P.view)
                    .setPositiveButton(P.positiveButtonText, P.positiveButtonListener)
                    .setNegativeButton(P.negativeButtonText, P.negativeButtonListener)
                    .setCancelable(P.cancelable)
                    .create();
        }
    }
}
