package com.google.firebase.analytics;

import android.content.Context;

/**
 * Stand-in for the analytics SDK: one instance, and nothing is sent.
 */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }
}
