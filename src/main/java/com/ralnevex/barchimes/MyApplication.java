package com.ralnevex.barchimes;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import adclient.AdsClient;

import admanager.AppOpenAdManager;
import admanager.InitializationListener;
import admanager.ShowAdCallback;

import adsdk.VersionInfo;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import listeners.ShowCompleteListener;

import logging.AdLog;

import wrappers.ObjectWrapper;

/**
 * Application class that initializes, loads and show ads when activities change states.
 */
public class MyApplication extends Application
        implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public AppOpenAdManager adManager;
    public Activity currentActivity;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registered first so that onActivityStarted records currentActivity from the very first
        // activity.
        registerActivityLifecycleCallbacks(this);

        // Log the bundled Mobile Ads SDK version
        AdsClient.getInstance();
        String[] parts = TextUtils.split("22.3.0", "\\.");
        VersionInfo version;
        // Anything other than exactly three dot-separated integers is logged as version 0.0.0.
        if (parts.length != 3) {
            version = new VersionInfo(0, 0, 0);
        } else {
            try {
                version = new VersionInfo(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                        Integer.parseInt(parts[2]));
            } catch (NumberFormatException e) {
                version = new VersionInfo(0, 0, 0);
            }
        }
        Log.d("MyApplication", "Google Mobile Ads SDK Version: " + version);

        MobileAds.initialize(this, new InitializationListener(1));
        ProcessLifecycleOwner.INSTANCE.registry.addObserver(this);
        adManager = new AppOpenAdManager();
    }

    /**
     * Lifecycle observer callback that shows the app open ad if one is available.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        // There are three outcomes. An ad already on screen is left alone, a missing ad is
        // requested for next time, and otherwise the loaded ad is shown over currentActivity.
        // Null if no activity has started yet; it is passed on unchecked.
        Activity activity = currentActivity;
        ShowCompleteListener listener = new ShowCompleteListener(adManager);
        if (adManager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!adManager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            adManager.loadAd(activity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            AppOpenAd appOpenAd = adManager.appOpenAd;
            ShowAdCallback callback = new ShowAdCallback(adManager, listener, activity);
            appOpenAd.callbacks.fullScreenContentCallback = callback;
            // Set before the show call, so a repeated callback cannot show a second ad and
            // onActivityStarted stops replacing currentActivity.
            adManager.isShowingAd = true;
            try {
                appOpenAd.presenter.show(new ObjectWrapper(activity), appOpenAd.callbacks);
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }
        }
    }

    /** ActivityLifecycleCallback methods. */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is showing, newly started activities are not recorded, so currentActivity
        // keeps the activity the ad was shown over.
        if (!adManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}
}
