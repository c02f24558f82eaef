package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import adsdk.AdRequest;

/**
 * Stand-in for the ads SDK's banner: shows a plain placeholder, fetches nothing.
 */
public class AdView extends TextView {
    /**
     * A TextView in this stub; the SDK's AdView is a ViewGroup.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad banner");
        Log.d("Ads", "Banner loaded");
    }

    public void resume() {
        Log.d("Ads", "Banner resumed");
    }

    public void pause() {
        Log.d("Ads", "Banner paused");
    }

    public void destroy() {
        setText("");
        Log.d("Ads", "Banner destroyed");
    }
}
