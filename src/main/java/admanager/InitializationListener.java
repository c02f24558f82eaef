/*
 * Logs under the MobileAds tag which caller's SDK setup finished; caller appears only in that
 * message and changes no behaviour.
 */
package admanager;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the ads SDK is ready; caller is 0 for MainActivity, 1 for MyApplication.
 */
public class InitializationListener implements OnInitializationCompleteListener {
    private final int caller;

    public InitializationListener(int caller) {
        this.caller = caller;
    }

    @Override
    public void onInitializationComplete() {
        Log.d("MobileAds", "Initialization complete for caller " + caller);
    }
}
