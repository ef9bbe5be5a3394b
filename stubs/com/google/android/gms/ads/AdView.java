/*
 * Stand-in for the Mobile Ads banner, which can't be had here: no network and no real ad.
 * Loading writes the request to the log and shows a plain grey block of the banner's size.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    private static final String TAG = "AdView";

    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(adSize.width * density));
        setMinimumHeight(Math.round(adSize.height * density));
        setBackgroundColor(Color.LTGRAY);
        Log.i(TAG, "Banner loaded: " + adUnitId);
    }

    public void pause() {
        Log.i(TAG, "Banner paused: " + adUnitId);
    }

    public void resume() {
        Log.i(TAG, "Banner resumed: " + adUnitId);
    }

    public void destroy() {
        Log.i(TAG, "Banner destroyed: " + adUnitId);
    }
}
