package appcompat;

import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for the support library's alert parameters, read by AlertDialog.Builder.create().
 */
public class AlertParams {
    public CharSequence title;
    public View view;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public boolean cancelable = true;
}
