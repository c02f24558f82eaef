/*
 * Only logs the manager's isShowingAd flag; ShowAdCallback calls it just after clearing that flag,
 * so the value logged from there is false.
 */
package listeners;

import android.util.Log;

import admanager.AppOpenAdManager;

/**
 * Told when a shown app open ad is done; the user is back on the activity underneath.
 */
public class ShowCompleteListener {
    private final AppOpenAdManager adManager;

    public ShowCompleteListener(AppOpenAdManager adManager) {
        this.adManager = adManager;
    }

    public void onShowAdComplete() {
        Log.d("AppOpenAdManager", "Ad done; showing: " + adManager.isShowingAd);
    }
}
