// Stand-in for Unity Ads (the ad service can't be had here). A load of an empty placement fails,
// any other load makes the placement ready, both posted to the main thread to the listener of the
// last initialize. show() of a ready placement opens a plain dialog with the placement as its text:
// a tap on it completes the ad, cancelling it skips it; show() of a placement not ready errs.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.AdDialog;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { INVALID_ARGUMENT }

    private static final Set<String> ready = new HashSet<>();
    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        UnityAds.listener = listener;
    }

    public static void load(String placementId) {
        IUnityAdsListener told = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                told.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "Invalid placement id");
            } else {
                ready.add(placementId);
                told.onUnityAdsReady(placementId);
            }
        });
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        IUnityAdsListener told = listener;
        if (!isReady(placementId)) {
            told.onUnityAdsFinish(placementId, FinishState.ERROR);
            return;
        }
        AdDialog.show(activity, placementId, () -> told.onUnityAdsFinish(placementId, FinishState.COMPLETED),
                () -> told.onUnityAdsFinish(placementId, FinishState.SKIPPED));
        told.onUnityAdsStart(placementId);
    }
}
