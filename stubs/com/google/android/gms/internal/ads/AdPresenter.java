package com.google.android.gms.internal.ads;

import android.util.Log;

import wrappers.ObjectWrapper;

/**
 * Stand-in for the ad's presenter. With no ad screen, a shown ad closes at once.
 */
public class AdPresenter {
    public void B0(ObjectWrapper activity, AdCallbacks callbacks) {
        Log.d("Ads", "App open ad shown over " + activity.object);
        callbacks.s.onAdDismissedFullScreenContent();
    }
}
