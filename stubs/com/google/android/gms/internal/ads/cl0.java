package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;

import appcompat.AlertParams;

/**
 * Stand-in for the support library's dialog builder: builds a framework AlertDialog.
 */
public class cl0 {
    private final Context context;
    public final Object u = new AlertParams();

    public cl0(Context context) {
        this.context = context;
    }

    public AlertDialog h() {
        AlertParams p = (AlertParams) u;
        return new AlertDialog.Builder(context)
                .setTitle(p.title)
                .setView(p.view)
                .setPositiveButton(p.positiveButtonText, p.positiveButtonListener)
                .setNegativeButton(p.negativeButtonText, p.negativeButtonListener)
                .setCancelable(p.cancelable)
                .create();
    }
}
