/*
 * Resets in place the manager it was given, so every holder of that manager sees the cleared flag
 * and the new ad; activity serves only as the context for the next load.
 */
package admanager;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

import listeners.ShowCompleteListener;

/**
 * Told when the shown app open ad closes: drops it, tells the listener and loads the next one.
 */
public class ShowAdCallback implements FullScreenContentCallback {
    private final AppOpenAdManager adManager;
    private final ShowCompleteListener listener;
    private final Activity activity;

    public ShowAdCallback(AppOpenAdManager adManager, ShowCompleteListener listener,
            Activity activity) {
        this.adManager = adManager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        // The listener runs after isShowingAd is cleared, so ShowCompleteListener logs false here.
        listener.onShowAdComplete();
        adManager.loadAd(activity);
    }
}
