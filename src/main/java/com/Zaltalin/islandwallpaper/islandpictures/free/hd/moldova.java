/*
 * Loads and shows interstitial ads from one of three networks (AdMob, Facebook, Unity Ads), picked
 * by matching a lowercased provider name against names stored in the "debug" SharedPreferences,
 * and keeps per-day counters in those same preferences. shared must run before the other methods
 * because it reads the stored provider names, the request code and the strings used to build date
 * keys, and deviprasad must set the provider before any load. There are two paths. asserts loads
 * an ad and shows it as soon as it is ready. program only preloads: followed reports readiness and
 * displaced shows the ad. displaced and execution count a show, then either call hier directly or
 * start the dropped activity for a result, after which plus calls hier; pineapple and tanzania
 * read the counters back and sudhith decides from a per-key call count whether a show is due.
 */
package com.Zaltalin.islandwallpaper.islandpictures.free.hd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

/**
 * All members are static, so each path holds one ad at a time; calling asserts or program again
 * replaces the previous instance and its listener.
 */
public class moldova {
    /**
     * Unity game id and placement id split from the ad unit by asserts; hier shows bondage when
     * showFromExecution is true.
     */
    public static String helpful = "";
    public static String bondage = "";
    /**
     * flatbed and evenings are the same pair for program; followed checks readiness of evenings
     * and hier shows it when showFromExecution is false.
     */
    public static String flatbed = "";
    public static String evenings = "";
    /**
     * AdMob interstitial preloaded by program; followed reports its isLoaded state, hier shows it
     * and life sets it to null.
     */
    public static InterstitialAd capitalism;
    /**
     * AdMob interstitial loaded by asserts; its onAdLoaded listener calls execution, which leads
     * to hier showing it.
     */
    private static InterstitialAd adMobInterstitialAlt;
    /**
     * Facebook interstitial from asserts, shown straight from its own onAdLoaded callback.
     */
    private static com.facebook.ads.InterstitialAd facebookInterstitialAlt;
    /**
     * Facebook interstitial preloaded by program and shown by hier.
     */
    private static com.facebook.ads.InterstitialAd facebookInterstitial;
    private static AdRequest adRequest;
    /**
     * Provider names are read once by shared from the keys "thirdnetwork", "sewage" and
     * "mainstream", and adProvider is compared against them in the order AdMob, Facebook, Unity,
     * so if two stored names are equal the earlier branch wins.
     */
    private static String unityProvider;
    private static String adMobProvider;
    private static String facebookProvider;
    /**
     * Set to false by displaced and true by execution; hier reads it to pick the ad loaded by
     * asserts (true) or by program (false).
     */
    private static boolean showFromExecution;
    /**
     * Set only in displaced; followed, hier and displaced use it as the context for their toasts.
     */
    private static Context appContext;
    private static Activity lastActivity;
    public static String felt;
    /**
     * Request code for starting dropped, parsed in shared from the stored "plug" string; plus
     * shows the ad only when the returned code equals it.
     */
    private static int requestCode;
    private static SharedPreferences prefs;
    private static String installer;
    private static String logSuffix;
    private static Activity currentActivity;
    private static Context activityContext;
    /**
     * Count of asserts and program calls since shared reset it; while it is zero, followed returns
     * false.
     */
    private static int requestCount;
    /**
     * Set to "-" and "" in shared, so date keys turn the java.sql.Date text yyyy-mm-dd into
     * yyyymmdd; every method that builds such a key needs shared to have run first.
     */
    private static String dateSeparator;
    private static String emptyString;
    public static String actor;
    public static String hunting;
    public static String shuddhashil;
    /**
     * Lowercased provider set by deviprasad; it stays null until then, and the equals calls in
     * asserts, program, followed and hier then throw into their catch blocks.
     */
    private static  String adProvider;

    /**
     * Only the argument is lowercased; the names read in shared are not, so a stored name
     * containing uppercase letters cannot match.
     */
    public static void deviprasad(String str){
        adProvider = str.toLowerCase();
    }

    public static void shared(Activity a){
        // getString with a "" default leaves facebookProvider non-null, so the preferences are
        // read only on the first call; later calls keep the loaded values and do not reset
        // requestCount.
        if (facebookProvider == null) {
            prefs = a.getSharedPreferences("debug", Context.MODE_PRIVATE);
            requestCount = 0;
            emptyString = "";
            logSuffix = prefs.getString("overnight", emptyString);
            installer = prefs.getString("installer", emptyString);
            facebookProvider = prefs.getString("mainstream", emptyString);
            adMobProvider = prefs.getString("sewage", emptyString);
            unityProvider = prefs.getString("thirdnetwork", emptyString);
            // If "plug" is absent, the stored "installer" string is parsed instead; a non-numeric
            // value throws NumberFormatException out of shared, since nothing here catches it.
            requestCode = Integer.parseInt(prefs.getString("plug", installer));
            dateSeparator = "-";
        }
    }

    /**
     * Returns today's "bibles" counter for key, which displaced and execution raise before each
     * show, or 0 if nothing was stored today. For key K the name is "bibles" + yyyymmdd + K, so
     * each new day starts again at 0.
     */
    public static long pineapple(Activity a,String key){
        String idKey = "bibles" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + key;
        prefs = a.getSharedPreferences("debug", Context.MODE_PRIVATE);

        return prefs.getLong(idKey, 0);
    }

    /**
     * Returns today's "disputed" counter for key, raised by the listeners on clicks, on leaving
     * the app and on Unity COMPLETED or ERROR finishes; 0 if nothing was counted today.
     */
    public static long tanzania(Activity a,String key){
        String idKey = "disputed" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + key;
        prefs = a.getSharedPreferences("debug", Context.MODE_PRIVATE);

        return prefs.getLong(idKey, 0);
    }

    /**
     * Saves one more call under "output"+key on every call, whether or not it returns true. It
     * returns true once the count has passed delay and falls on every interval-th call after that,
     * while the stored "shell"+key value is below limit. Example with delay 2 and interval 3:
     * calls 1 and 2 give false, call 3 gives diff 0 and true, calls 4 and 5 give false, and call 6
     * gives diff 3 and true.
     */
    public static Boolean sudhith(Activity a,String key,Long delay,Long interval,Long limit){
        prefs = a.getSharedPreferences("debug", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();
        String idKey = "output" + key;
        long count = prefs.getLong(idKey, 0);
        count++;
        editor.putLong(idKey, count);
        editor.apply();
        prefs = a.getSharedPreferences("debug", Context.MODE_PRIVATE);
        // This class reads "shell"+key but does not write it, so the limit check depends on
        // whatever value is stored there, 0 if none.
        Long max = prefs.getLong("shell"+key,0);
        // An interval of 0 makes the long modulo throw ArithmeticException, and null arguments
        // throw on unboxing; either way the incremented count has already been saved.
        Long diff = count - delay - 1;
        if(count > delay && diff % interval == 0 && max < limit){
            return true;
        }
        return false;
    }

    /**
     * Loads an interstitial for the current provider and shows it as soon as it loads, passing id
     * and tag on to execution in the AdMob case. tag becomes shuddhashil, the per-tag part of the
     * "disputed" keys written by this path's listeners.
     */
    public static void asserts(final String adUnit, final Activity a, final Long id, String tag) {
        prefs = a.getSharedPreferences("debug", Context.MODE_PRIVATE);

        try{
            // Kept so that the listeners, followed and hier act on the activity that asked for
            // this load.
            currentActivity = a;
            activityContext = a;
            shuddhashil = tag;
            hunting = tag;
            // Counted for followed even when no provider branch below matches.
            requestCount++;
            // With no matching provider this method loads nothing and shows no toast.
            if(adProvider.equals(adMobProvider)){
                adMobInterstitialAlt = new InterstitialAd(a);
                adMobInterstitialAlt.setAdUnitId(adUnit);
                adRequest = new AdRequest.Builder().build();
                adMobInterstitialAlt.setAdListener(new AdListener(){

                    @Override
                    public void onAdFailedToLoad(int errorCode){
                        // Failures are printed with logSuffix appended, and shown as a toast only
                        // when the stored "toastflag" is true.
                        System.out.println(errorCode + logSuffix);
                        if(prefs.getBoolean("toastflag", false)){
                            Toast.makeText(activityContext, errorCode + logSuffix, Toast.LENGTH_LONG).show();
                        }
                    }
                    @Override
                    public void onAdLoaded(){
                        // This path does not wait for a caller: execution counts the show, then
                        // either launches dropped or calls hier, which shows adMobInterstitialAlt
                        // because execution sets showFromExecution.
                        if(adMobInterstitialAlt != null) {
                            execution(currentActivity, id, tag);
                        }
                    }
                    @Override
                    public void onAdOpened(){
                    }
                    @Override
                    public void onAdClosed(){
                    }
                    @Override
                    public void onAdLeftApplication(){
                        // Leaving the app through the ad raises both today's "disputed" counter
                        // for the tag and the one for the stored "taipei" name. Both reads happen
                        // before apply, so if the tag equals the "taipei" value the second put
                        // repeats the first and that key rises by one, not two.
                        SharedPreferences.Editor editor = prefs.edit();

                        String currentDate = new Date(System.currentTimeMillis()).toString();
                        String idKey = "disputed" + currentDate.replace(dateSeparator, emptyString) + shuddhashil;
                        long value = prefs.getLong(idKey, 0);
                        value++;
                        editor.putLong(idKey, value);

                        idKey = "disputed" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("taipei", emptyString);
                        value = prefs.getLong(idKey, 0);
                        value++;
                        editor.putLong(idKey, value);
                        editor.apply();

                        prefs = currentActivity.getSharedPreferences("debug", Context.MODE_PRIVATE);
                    }
                });
                adMobInterstitialAlt.loadAd(adRequest);
            }else if(adProvider.equals(facebookProvider)){
                // Facebook takes the ad unit id as its placement in the constructor.
                facebookInterstitialAlt = new com.facebook.ads.InterstitialAd(a, adUnit);
                facebookInterstitialAlt.setAdListener(new InterstitialAdListener(){
                    @Override
                    public void onError(Ad ad,AdError error){
                        System.out.println(error.getErrorMessage());
                        if(prefs.getBoolean("toastflag", false)){
                            Toast.makeText(activityContext, error.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        if(facebookInterstitialAlt != null) {
                            // Shown directly from the callback, without execution, so on this path
                            // no "bibles" counter is raised and hier is not used.
                            facebookInterstitialAlt.show();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Counts a click the same way as AdMob's onAdLeftApplication above,
                        // including the case where the tag equals "taipei".
                        SharedPreferences.Editor editor = prefs.edit();

                        String currentDate = new Date(System.currentTimeMillis()).toString();
                        String idKey = "disputed" + currentDate.replace(dateSeparator, emptyString) + shuddhashil;
                        long value = prefs.getLong(idKey, 0);
                        value++;
                        editor.putLong(idKey, value);

                        idKey = "disputed" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("taipei", emptyString);
                        value = prefs.getLong(idKey, 0);
                        value++;
                        editor.putLong(idKey, value);
                        editor.apply();

                        prefs = currentActivity.getSharedPreferences("debug", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                    }
                });
                facebookInterstitialAlt.loadAd();
            }else if(adProvider.equals(unityProvider)){
                // ad unit is "gameId#placementId"
                String[] adParts = adUnit.split("#");
                // Both ids are cleared first so that a bad unit keeps no id from an earlier call.
                // Example: "g1#p1" gives helpful "g1" and bondage "p1", while "a#b#c" splits into
                // three parts and only triggers the "laguna" toast.
                helpful = "";
                bondage = "";
                if(adParts.length == 2) {
                    helpful = adParts[0];
                    bondage = adParts[1];
                    IUnityAdsListener listener = new IUnityAdsListener(){
                        @Override
                        public void onUnityAdsReady(String placementId){
                            // Only the placement this call asked for is shown; ready events for
                            // other placements are ignored.
                            if(placementId.equals(bondage)) {
                                UnityAds.show(currentActivity, bondage);
                            }
                        }

                        @Override
                        public void onUnityAdsStart(String placementId){
                        }
                        @Override
                        public void onUnityAdsFinish(String placementId,UnityAds.FinishState result){
                            // COMPLETED and ERROR both raise the "disputed" counters; SKIPPED
                            // counts nothing.
                            if(result == UnityAds.FinishState.COMPLETED){
                                SharedPreferences.Editor editor = prefs.edit();

                                String currentDate = new Date(System.currentTimeMillis()).toString();
                                String idKey = "disputed" + currentDate.replace(dateSeparator, emptyString) + shuddhashil;
                                long value = prefs.getLong(idKey, 0);
                                value++;
                                editor.putLong(idKey, value);

                                idKey = "disputed" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("taipei", emptyString);
                                value = prefs.getLong(idKey, 0);
                                value++;
                                editor.putLong(idKey, value);
                                editor.apply();

                                prefs = currentActivity.getSharedPreferences("debug", Context.MODE_PRIVATE);
                            }else if(result == UnityAds.FinishState.SKIPPED) {
                            }else if(result == UnityAds.FinishState.ERROR) {
                                SharedPreferences.Editor editor = prefs.edit();

                                String currentDate = new Date(System.currentTimeMillis()).toString();
                                String idKey = "disputed" + currentDate.replace(dateSeparator, emptyString) + shuddhashil;
                                long value = prefs.getLong(idKey, 0);
                                value++;
                                editor.putLong(idKey, value);

                                idKey = "disputed" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("taipei", emptyString);
                                value = prefs.getLong(idKey, 0);
                                value++;
                                editor.putLong(idKey, value);
                                editor.apply();

                                prefs = currentActivity.getSharedPreferences("debug", Context.MODE_PRIVATE);
                            }
                        }
                        @Override
                        public void onUnityAdsError(UnityAds.UnityAdsError error,String message){
                            System.out.println(message);
                            if(prefs.getBoolean("toastflag", false)){
                                Toast.makeText(activityContext, message, Toast.LENGTH_LONG).show();
                            }
                        }
                    };
                    // The fourth argument is Unity's test-mode flag, taken from the same
                    // "toastflag" that controls the debug toasts.
                    UnityAds.initialize(currentActivity, helpful, listener, prefs.getBoolean("toastflag", false));
                    // Requests this placement; onUnityAdsReady above then shows it.
                    UnityAds.load(bondage);
                }else{
                    if(prefs.getBoolean("toastflag", false)){
                        Toast.makeText(activityContext, prefs.getString("laguna", emptyString), Toast.LENGTH_LONG).show();
                    }
                }
            }
        }catch(Exception e){
            // Any exception from the branches, such as a null adProvider, is printed and
            // optionally toasted; nothing is rethrown to the caller.
            System.out.println(e.getMessage());
            if(prefs.getBoolean("toastflag", false)){
                Toast.makeText(activityContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Preloads an interstitial without showing it; followed reports when it is ready, and
     * displaced shows it through hier. tag becomes actor, the per-tag part of this path's
     * "disputed" keys.
     */
    public static void program(final String adUnit, final Activity a, String tag){
        prefs = a.getSharedPreferences("debug", Context.MODE_PRIVATE);

        try{
            currentActivity = a;
            activityContext = a;
            actor = tag;
            hunting = tag;
            requestCount++;
            if(adProvider.equals(adMobProvider)){
                capitalism = new InterstitialAd(a);
                capitalism.setAdUnitId(adUnit);
                adRequest = new AdRequest.Builder().build();
                capitalism.setAdListener(new AdListener(){
                    @Override
                    public void onAdFailedToLoad(int errorCode){
                        Log.e("adlog", errorCode + logSuffix);
                        if(prefs.getBoolean("toastflag", false)){
                            Toast.makeText(activityContext, errorCode + logSuffix, Toast.LENGTH_LONG).show();
                        }
                    }
                    // Unlike asserts, nothing happens on load; the ad waits in capitalism until
                    // hier shows it.
                    @Override
                    public void onAdLoaded(){
                    }
                    @Override
                    public void onAdOpened(){
                    }
                    @Override
                    public void onAdClosed(){
                    }
                    @Override
                    public void onAdLeftApplication(){
                        // Same click counting as in asserts, keyed by actor instead of
                        // shuddhashil.
                        SharedPreferences.Editor editor = prefs.edit();

                        String currentDate = new Date(System.currentTimeMillis()).toString();
                        String idKey = "disputed" + currentDate.replace(dateSeparator, emptyString) + actor;
                        long value = prefs.getLong(idKey, 0);
                        value++;
                        editor.putLong(idKey, value);

                        idKey = "disputed" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("taipei", emptyString);
                        value = prefs.getLong(idKey, 0);
                        value++;
                        editor.putLong(idKey, value);
                        editor.apply();

                        prefs = currentActivity.getSharedPreferences("debug", Context.MODE_PRIVATE);
                    }
                });
                capitalism.loadAd(adRequest);

            } else if(adProvider.equals(facebookProvider)){
                facebookInterstitial = new com.facebook.ads.InterstitialAd(a, adUnit);
                facebookInterstitial.setAdListener(new InterstitialAdListener(){
                    @Override
                    public void onError(Ad ad, AdError error){
                        Log.e("adlog", error.getErrorMessage() + logSuffix);
                        if(prefs.getBoolean("toastflag", false)){
                            Toast.makeText(activityContext, error.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                    // Left empty so the loaded ad stays in facebookInterstitial for followed and
                    // hier.
                    @Override
                    public void onAdLoaded(Ad ad){

                    }
                    @Override
                    public void onAdClicked(Ad ad){
                        SharedPreferences.Editor editor = prefs.edit();

                        String currentDate = new Date(System.currentTimeMillis()).toString();
                        String idKey = "disputed" + currentDate.replace(dateSeparator, emptyString) + actor;
                        long value = prefs.getLong(idKey, 0);
                        value++;
                        editor.putLong(idKey, value);

                        idKey = "disputed" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("taipei", emptyString);
                        value = prefs.getLong(idKey, 0);
                        value++;
                        editor.putLong(idKey, value);
                        editor.apply();

                        prefs = currentActivity.getSharedPreferences("debug", Context.MODE_PRIVATE);
                    }
                    @Override
                    public void onLoggingImpression(Ad ad){

                    }
                    @Override
                    public void onInterstitialDisplayed(Ad ad){
                    }
                    @Override
                    public void onInterstitialDismissed(Ad ad){

                    }

                });
                facebookInterstitial.loadAd();
            }else if(adProvider.equals(unityProvider)){
                // ad unit is "gameId#placementId"
                String[] adParts = adUnit.split("#");
                flatbed = "";
                evenings = "";
                // With a malformed unit, flatbed and evenings stay "" and nothing is loaded;
                // unlike asserts, no toast is shown.
                if(adParts.length == 2) {
                    flatbed = adParts[0];
                    evenings = adParts[1];
                    IUnityAdsListener listener = new IUnityAdsListener(){
                        // Readiness is not acted on here; followed polls
                        // UnityAds.isReady(evenings) instead.
                        @Override
                        public void onUnityAdsReady(String placementId){
                        }
                        @Override
                        public void onUnityAdsStart(String placementId){
                        }
                        @Override
                        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result){
                            // COMPLETED and ERROR raise the per-actor and "taipei" counters;
                            // SKIPPED does not.
                            if(result == UnityAds.FinishState.COMPLETED){
                                SharedPreferences.Editor editor = prefs.edit();

                                String currentDate = new Date(System.currentTimeMillis()).toString();
                                String idKey = "disputed" + currentDate.replace(dateSeparator, emptyString) + actor;
                                long value = prefs.getLong(idKey, 0);
                                value++;
                                editor.putLong(idKey, value);

                                idKey = "disputed" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("taipei", emptyString);
                                value = prefs.getLong(idKey, 0);
                                value++;
                                editor.putLong(idKey, value);
                                editor.apply();

                                prefs = currentActivity.getSharedPreferences("debug", Context.MODE_PRIVATE);
                            }else if(result == UnityAds.FinishState.SKIPPED) {
                            }else if(result == UnityAds.FinishState.ERROR) {
                                SharedPreferences.Editor editor = prefs.edit();

                                String currentDate = new Date(System.currentTimeMillis()).toString();
                                String idKey = "disputed" + currentDate.replace(dateSeparator, emptyString) + actor;
                                long value = prefs.getLong(idKey, 0);
                                value++;
                                editor.putLong(idKey, value);

                                idKey = "disputed" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("taipei", emptyString);
                                value = prefs.getLong(idKey, 0);
                                value++;
                                editor.putLong(idKey, value);
                                editor.apply();

                                prefs = currentActivity.getSharedPreferences("debug", Context.MODE_PRIVATE);
                            }
                        }
                        @Override
                        public void onUnityAdsError(UnityAds.UnityAdsError error,String message){
                            System.out.println(message);
                            if(prefs.getBoolean("toastflag", false)){
                                Toast.makeText(activityContext, message, Toast.LENGTH_LONG).show();
                            }
                        }
                    };
                    UnityAds.initialize(currentActivity, flatbed, listener, prefs.getBoolean("toastflag", false));
                    UnityAds.load(evenings);
                }
            }else{
                // Reached when no stored provider name matches adProvider; only the optional
                // "laguna" toast is shown.
                if(prefs.getBoolean("toastflag", false)){
                    Toast.makeText(activityContext, activityContext.getSharedPreferences("debug", Context.MODE_PRIVATE).getString("laguna", emptyString), Toast.LENGTH_LONG).show();
                }
            }
        }catch(Exception e){
            // Errors are both printed and logged under the "adlog" tag.
            System.out.println(e.getMessage());
            Log.e("adlog", e.getMessage() + logSuffix);
            if(prefs.getBoolean("toastflag", false)){
                Toast.makeText(activityContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Reports whether the ad preloaded by program can be shown in activity a, looking at
     * capitalism, facebookInterstitial or evenings and not at the ads from asserts. It returns
     * false when a is null, when no load was requested, when a is of a different class from the
     * activity that last loaded, or when the provider reports the ad as not loaded.
     */
    public static boolean followed(Activity a){
        if (currentActivity == null) return false;
        if (a == null) return false;
        prefs = a.getSharedPreferences("debug", Context.MODE_PRIVATE);

        // Compared by local class name, so a different instance of the same activity class passes.
        if (!currentActivity.getLocalClassName().equals(a.getLocalClassName())) return false;

        try {
            if (requestCount == 0) return false;
            if (adProvider.equals(adMobProvider)) {
                if (capitalism == null) return false;
                return capitalism.isLoaded();
            } else if (adProvider.equals(facebookProvider)) {
                if (facebookInterstitial == null) return false;
                return facebookInterstitial.isAdLoaded();
            } else if (adProvider.equals(unityProvider)) {
                // For Unity only the placement saved by program is checked.
                return UnityAds.isReady(evenings);
            } else {
                if (prefs.getBoolean("toastflag", false)) {
                    Toast.makeText(appContext, prefs.getString("laguna", emptyString), Toast.LENGTH_LONG).show();
                }
                return false;
            }
        } catch (Exception e) {
            Log.e("adlog", e.getMessage() + logSuffix);
            if (prefs.getBoolean("toastflag", false)) {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            return false;
        }

    }

    /**
     * Shows the ad preloaded by program in activity a, after raising today's "bibles" counters for
     * placement and for the stored "taipei" name. With id 0, hier shows it at once; otherwise
     * dropped is started for a result carrying id and the stored "telescope" string, and the ad
     * appears only when plus receives RESULT_OK with requestCode.
     */
    public static void displaced(Activity a,long id,String placement){
        prefs = a.getSharedPreferences("debug", Context.MODE_PRIVATE);

        // Set first so that hier, whether reached now or later through plus, picks the ad loaded
        // by program.
        showFromExecution = false;
        try{
            lastActivity = a;
            appContext = a.getApplicationContext();
            // An activity of a different class from the one that loaded gets only the optional
            // "fayette" toast, with no count and no show; a null currentActivity throws here into
            // the catch.
            if (!currentActivity.getLocalClassName().equals(lastActivity.getLocalClassName())) {
                if (prefs.getBoolean("toastflag", false)) {
                    Toast.makeText(appContext, prefs.getString("fayette", emptyString), Toast.LENGTH_LONG).show();
                }
                return;
            }
            felt = placement;

            SharedPreferences.Editor editor = prefs.edit();

            String currentDate = new Date(System.currentTimeMillis()).toString();
            String idKey = "bibles" + currentDate.replace(dateSeparator, emptyString) + placement;
            // Example: calling twice on the same day for placement P leaves "bibles"+yyyymmdd+P at
            // 2, which pineapple(a, P) then returns.
            long value = prefs.getLong(idKey, 0);
            value++;
            editor.putLong(idKey, value);

            idKey = "bibles" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("taipei", emptyString);
            value = prefs.getLong(idKey, 0);
            value++;
            editor.putLong(idKey, value);
            editor.apply();

            prefs = a.getSharedPreferences("debug", Context.MODE_PRIVATE);

            if(id != 0){
                Intent intent = new Intent(appContext, dropped.class);
                intent.putExtra("chorus", id);
                intent.putExtra("telescope", prefs.getString("telescope", emptyString));
                // Started from a, so the result comes back to a's onActivityResult; plus is the
                // method that turns it into a show.
                lastActivity.startActivityForResult(intent, requestCode);
            }else{
                hier();
            }
        }catch(Exception e){
            Log.e("adlog", e.getMessage() + logSuffix);
            if(prefs.getBoolean("toastflag", false)){
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Same counting and launch as displaced, but for the ad loaded by asserts: it sets
     * showFromExecution to true, skips the activity-class check and starts dropped from
     * currentActivity. asserts' AdMob onAdLoaded calls it.
     */
    public static void execution(Activity a,long id,String placement){
        prefs = a.getSharedPreferences("debug", Context.MODE_PRIVATE);

        showFromExecution = true;
        try{
            felt = placement;
            SharedPreferences.Editor editor = prefs.edit();

            String currentDate = new Date(System.currentTimeMillis()).toString();
            String idKey = "bibles" + currentDate.replace(dateSeparator, emptyString) + placement;
            long value = prefs.getLong(idKey, 0);
            value++;
            editor.putLong(idKey, value);

            idKey = "bibles" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("taipei", emptyString);
            value = prefs.getLong(idKey, 0);
            value++;
            editor.putLong(idKey, value);
            editor.apply();

            prefs = a.getSharedPreferences("debug", Context.MODE_PRIVATE);

            if(id != 0){
                SharedPreferences.Editor editor1 = prefs.edit();
                // Before the launch, "brit" receives the stored "infect" string; hier later
                // overwrites "brit" with "tina" just before showing.
                editor1.putString("brit", prefs.getString("infect", emptyString)).apply();
                Intent intent = new Intent(activityContext, dropped.class);
                intent.putExtra("chorus", id);
                intent.putExtra("telescope", prefs.getString("telescope", emptyString));
                currentActivity.startActivityForResult(intent, requestCode);
            }else{
                hier();
            }
        }catch(Exception e){
            // Unlike displaced, failures here are only toasted, not logged.
            if(prefs.getBoolean("toastflag", false)){
                Toast.makeText(activityContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Releases the current provider's ads: the AdMob references are set to null, the Facebook ads
     * get destroy() while their fields still refer to them, and Unity needs nothing. While
     * adProvider is still null, nothing happens.
     */
    public static void life(Activity activity){
        try{
            if(adProvider != null){
                if(adProvider.equals(adMobProvider)){
                    if(capitalism != null){
                        capitalism = null;
                    }
                    if(adMobInterstitialAlt != null){
                        adMobInterstitialAlt = null;
                    }
                }else if(adProvider.equals(facebookProvider)){
                    if(facebookInterstitial != null){
                        facebookInterstitial.destroy();
                    }
                    if(facebookInterstitialAlt != null){
                        facebookInterstitialAlt.destroy();
                    }
                }else if(adProvider.equals(unityProvider)){
                    // Unity ads need no cleanup
                }else{
                    if(prefs.getBoolean("toastflag", false)){
                        Toast.makeText(activity, prefs.getString("laguna", emptyString), Toast.LENGTH_LONG).show();
                    }
                }
            }
        }catch(Exception e){
            Log.e("adlog", e.getMessage());
            if(prefs.getBoolean("toastflag", false)){
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows the pending ad once the activity started by displaced or execution returns, but only
     * if the code equals the one read in shared and the result is RESULT_OK; a cancelled result
     * shows nothing.
     */
    static void plus(int requestCode, int resultCode, Intent data){
        if((requestCode == moldova.requestCode) && (resultCode == Activity.RESULT_OK)){
            hier();
        }
    }

    // Shows the interstitial loaded by asserts (showFromExecution) or by program.
    static void hier(){
        try{
            // The stored "tina" string is written to "brit" right before each show call.
            String adBritValue = prefs.getString("tina", emptyString);
            if(adProvider.equals(adMobProvider)){
                // A null ad in the chosen field is skipped without a toast, and "brit" is left
                // unchanged.
                if(showFromExecution){
                    if(adMobInterstitialAlt != null){
                        prefs.edit().putString("brit", adBritValue).apply();
                        adMobInterstitialAlt.show();
                    }
                }else{
                    if(capitalism != null){
                        prefs.edit().putString("brit", adBritValue).apply();
                        capitalism.show();
                    }
                }
            }else if(adProvider.equals(facebookProvider)){
                if(showFromExecution){
                    if(facebookInterstitialAlt != null){
                        prefs.edit().putString("brit", adBritValue).apply();
                        facebookInterstitialAlt.show();
                    }
                }else{
                    if(facebookInterstitial != null){
                        prefs.edit().putString("brit", adBritValue).apply();
                        facebookInterstitial.show();
                    }
                }
            }else if(adProvider.equals(unityProvider)){
                // Unity has no object to null-check here: "brit" is written and show is called
                // with bondage or evenings as saved.
                if(showFromExecution){
                    prefs.edit().putString("brit", adBritValue).apply();
                    UnityAds.show(currentActivity, bondage);
                }else{
                    prefs.edit().putString("brit", adBritValue).apply();
                    UnityAds.show(currentActivity, evenings);
                }
            }else{
                if(prefs.getBoolean("toastflag", false)){
                    Toast.makeText(appContext, prefs.getString("laguna", emptyString), Toast.LENGTH_LONG).show();
                }
            }
        }catch(Exception e){
            // Exceptions, such as one from a null adProvider, are logged under "adlog" and
            // optionally toasted; none reach the caller.
            Log.e("adlog", e.getMessage());
            if(prefs.getBoolean("toastflag", false)){
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

}
