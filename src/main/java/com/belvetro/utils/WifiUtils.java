/*
 * Turns Wi-Fi on or off and reports its state, sharing one lazily created WifiManager across
 * calls. On API 28 and below the radio is toggled directly. On newer versions the system
 * connectivity panel opens instead, and its result comes back under REQUEST_WIFI_TURN_ON.
 */
package com.belvetro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.belvetro.utils.constant.ConstantClass;

public class WifiUtils {
    /**
     * Created on first use from the application context and then reused by both methods.
     */
    public static WifiManager wifiManager = null;

    public static void changeWifiState(Context context, Boolean whatToDo){

        if (wifiManager == null)
            wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // Up to API 28, setWifiEnabled applies whatToDo directly. On later versions whatToDo is
        // ignored because the user chooses in the panel, and context must be an Activity or the
        // cast throws ClassCastException.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            wifiManager.setWifiEnabled(whatToDo);
        } else {
            // Apps can no longer toggle Wi-Fi directly, so open the system connectivity panel
            Intent intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
            ((Activity) context).startActivityForResult(intent, ConstantClass.REQUEST_WIFI_TURN_ON);
        }
    }

    public static boolean isWifiEnabled(Context context){
        if (wifiManager == null)
            wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        return wifiManager.isWifiEnabled();
    }
}
