// Stand-in for AdMob's AdRequest (the ad service can't be had here): a request with no options.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
