package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import android.util.Log;

import wrappers.ObjectWrapper;

/**
 * Stand-in for the ad's presenter. With no ad screen, a shown ad closes at once.
 */
public class AdPresenter {
    public void show(ObjectWrapper activity, AdCallbacks callbacks) throws RemoteException {
        Log.d("Ads", "App open ad shown over " + activity.object);
        callbacks.fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
}
