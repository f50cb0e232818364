// Replacement for play-services-location's LocationServices (see SettingsClient).
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    private LocationServices() {
    }

    /**
     * The returned client needs no Google Play services.
     */
    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
