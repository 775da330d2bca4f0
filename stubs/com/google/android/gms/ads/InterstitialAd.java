// Stand-in for AdMob's interstitial (the ad service can't be had here). A load of an empty ad unit
// fails, any other load succeeds, both posted to the main thread. show() opens a plain dialog with
// the ad unit as its text: a tap on it is a click that leaves the app, cancelling it closes the ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import standin.AdDialog;

public class InterstitialAd {
    // AdMob's code for an invalid request
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final Context context;
    private String adUnitId = "";
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
            } else {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        AdDialog.show(context, adUnitId, listener::onAdLeftApplication, listener::onAdClosed);
        listener.onAdOpened();
    }
}
