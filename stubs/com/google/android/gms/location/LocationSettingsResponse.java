// Replacement for play-services-location's LocationSettingsResponse: the result of a check that
// found the device's location on.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
