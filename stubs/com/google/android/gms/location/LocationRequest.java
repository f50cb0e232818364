// Replacement for play-services-location's LocationRequest, whose real check needs the Google
// Play services app: the members the app calls to describe what it needs.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    public LocationRequest setPriority(int priority) {
        return this;
    }
}
