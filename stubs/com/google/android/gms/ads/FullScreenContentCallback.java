/*
 * An interface in this stub; the SDK declares an abstract class.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's full screen ad callback, told when the ad closes.
 */
public interface FullScreenContentCallback {
    void onAdDismissedFullScreenContent();
}
