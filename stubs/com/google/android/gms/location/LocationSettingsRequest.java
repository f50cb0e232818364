// Replacement for play-services-location's LocationSettingsRequest (see LocationRequest).
package com.google.android.gms.location;

/** The check answers from the device's location setting alone, so the request keeps nothing. */
public class LocationSettingsRequest {
    private LocationSettingsRequest() {
    }

    public static class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
