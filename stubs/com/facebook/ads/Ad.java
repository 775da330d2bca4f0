// Stand-in for Audience Network's Ad (the ad service can't be had here): what the listener is told about.
package com.facebook.ads;

public interface Ad {
}
