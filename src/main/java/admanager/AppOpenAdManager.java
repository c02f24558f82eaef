/*
 * Holds at most one loaded app open ad. ShowAdCallback clears it and isShowingAd when the shown ad
 * closes, and then loads the next one.
 */
package admanager;

import android.content.Context;

import adsdk.AdRequest;

import builders.RequestBuilder;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Holds the app open ad that MyApplication shows when the app comes to the foreground.
 */
public class AppOpenAdManager {
    public AppOpenAd appOpenAd;
    public boolean isShowingAd;

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Asks for an app open ad and keeps the one that is delivered.
     */
    public void loadAd(Context context) {
        // AppOpenAd.load hands over the ad through this lambda, and each delivery replaces the ad
        // held before.
        AppOpenAd.load(context, new AdRequest(new RequestBuilder(9)), ad -> appOpenAd = ad);
    }
}
