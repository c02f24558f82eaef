package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the callbacks of a shown ad: its callback is told when it closes.
 */
public class AdCallbacks {
    public FullScreenContentCallback fullScreenContentCallback;
}
