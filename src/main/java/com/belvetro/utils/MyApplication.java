/*
 * Application subclass that applies the saved UI language to the app-wide context and starts the
 * two ad SDKs. attachBaseContext runs before onCreate, so the locale-wrapped context is in place
 * before any component loads resources. onCreate initializes Facebook Audience Network and Google
 * Mobile Ads. Once Google's initialization completes, it logs each mediation adapter's readiness.
 */
package com.belvetro.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public class MyApplication extends Application {


    @Override
    protected void attachBaseContext(Context context) {
        // LocalManager.setLocale may return a new Context on API 24 and above, so its result, not
        // the raw context, is what gets attached.
        super.attachBaseContext(LocalManager.setLocale(context));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the saved language after a system configuration change, such as the device
        // language being switched.
        LocalManager.setLocale(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Keys are adapter class names; each adapter is logged once with its state at the
                // moment initialization completes.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    switch (status.getInitializationState()) {
                        case NOT_READY:
                            // Some adapters may be in the process of initializing.
                            Log.v("92727586244", "Adapter: " + adapterClass + " not ready.");
                            break;
                        case READY:
                            // This adapter is ready.
                            Log.v("92727586244", "Adapter: " + adapterClass + " is initialized.");
                            break;
                    }
                }
            }
        });
    }
}
