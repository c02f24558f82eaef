package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ads SDK's listener, told when the SDK is ready.
 */
public interface OnInitializationCompleteListener {
    /**
     * The SDK's method receives an InitializationStatus.
     */
    void onInitializationComplete();
}
