/*
 * Follows the app open ad through a first launch, a return from the background and a start while
 * an ad is marked showing; loading and dismissal happen synchronously, so each check follows its
 * trigger.
 */
package com.ralnevex.barchimes;

import static com.ralnevex.barchimes.MainActivityTest.logged;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    @Test
    public void appOpenAdIsLoadedThenShownWhenTheAppReturnsToTheForeground() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertTrue(logged("Google Mobile Ads SDK Version: 22.3.0"));

        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertSame(activity, app.currentActivity);
        // The test expects no ad when the first start is handled, but an ad held once setup
        // returns.
        assertTrue(logged("The app open ad is not ready yet."));
        AppOpenAd firstAd = app.adManager.appOpenAd;
        assertNotNull(firstAd);

        ShadowLog.clear();
        // Stopping the only started activity drops ProcessLifecycleOwner's count to zero, and
        // restarting it starts the process again, which should show the held ad.
        controller.pause().stop().restart();
        assertTrue(logged("Will show ad."));
        assertTrue(logged("App open ad shown over " + activity));
        assertFalse(app.adManager.isShowingAd);
        assertNotNull(app.adManager.appOpenAd);
        // AdPresenter.show dismisses at once, so ShowAdCallback has already cleared the flag and
        // loaded another ad.
        assertNotSame(firstAd, app.adManager.appOpenAd);

        AppOpenAd nextAd = app.adManager.appOpenAd;
        app.adManager.isShowingAd = true;
        app.onStart(ProcessLifecycleOwner.INSTANCE);
        assertTrue(logged("The app open ad is already showing."));
        assertSame(nextAd, app.adManager.appOpenAd);
        // While isShowingAd is true, the start above must leave the ad alone, and a newly set up
        // activity must not become currentActivity.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(activity, app.currentActivity);
    }
}
