/*
 * Application subclass whose startup adds nothing beyond the default.
 */
package com.belvetro.screenmirroring.adHelpers;

import android.app.Application;

public class HSAppHelpers extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
