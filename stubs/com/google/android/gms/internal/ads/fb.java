package com.google.android.gms.internal.ads;

import android.content.Context;

import adsdk.AdRequest;

import java.util.function.Consumer;

/**
 * Stand-in for a loaded app open ad: a shows it, b holds the callback told when it closes.
 */
public class fb {
    public final AdPresenter a = new AdPresenter();
    public final AdCallbacks b = new AdCallbacks();

    /** Delivers a new ad at once; nothing is fetched. */
    public static void load(Context context, AdRequest request, Consumer<fb> delivered) {
        delivered.accept(new fb());
    }
}
