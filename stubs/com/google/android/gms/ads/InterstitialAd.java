// Stand-in for the ad service's full-screen ad, which can't be had here: nothing is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "interstitial requested; the stand-in loads none");
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
