/*
 * Stand-in for the Mobile Ads listener, which can't be had here: told when an ad has loaded.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
