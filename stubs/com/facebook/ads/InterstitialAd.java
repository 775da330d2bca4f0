// Stand-in for Audience Network's interstitial (the ad service can't be had here). A load of an
// empty placement fails, any other load succeeds, both posted to the main thread. show() opens a
// plain dialog with the placement as its text: a tap on it is a click, cancelling it dismisses the
// ad. destroy() drops the ad.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import standin.AdDialog;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError("Invalid placement id"));
            } else {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        AdDialog.show(context, placementId, () -> listener.onAdClicked(this), () -> listener.onInterstitialDismissed(this));
        listener.onInterstitialDisplayed(this);
    }

    public void destroy() {
        loaded = false;
    }
}
