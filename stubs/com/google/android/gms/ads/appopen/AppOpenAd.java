package com.google.android.gms.ads.appopen;

import android.content.Context;

import adsdk.AdRequest;

import com.google.android.gms.internal.ads.AdCallbacks;
import com.google.android.gms.internal.ads.AdPresenter;

import java.util.function.Consumer;

/**
 * Stand-in for a loaded app open ad, shown by its presenter; its callbacks say when it closes.
 */
public class AppOpenAd {
    public final AdPresenter presenter = new AdPresenter();
    public final AdCallbacks callbacks = new AdCallbacks();

    /** Delivers a new ad at once; nothing is fetched. */
    public static void load(Context context, AdRequest request, Consumer<AppOpenAd> delivered) {
        // The SDK's load also takes an ad unit id and an AppOpenAdLoadCallback.
        delivered.accept(new AppOpenAd());
    }
}
