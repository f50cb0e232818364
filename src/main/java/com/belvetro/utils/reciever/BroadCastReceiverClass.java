/*
 * Broadcast receiver that, on each Wi-Fi scan-results broadcast, reads the latest scan from the
 * supplied WifiManager. It shows one row per network SSID in the supplied ListView. The results
 * also replace the static wifiList, so other code reading it sees the most recent scan. Broadcasts
 * with any other action are ignored.
 */
package com.belvetro.utils.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class BroadCastReceiverClass extends BroadcastReceiver {
    /**
     * Static and replaced wholesale on each scan, so it holds only the latest results and outlives
     * any single receiver instance.
     */
    public static List<ScanResult> wifiList = new ArrayList<>();
    ListView wifiDeviceList;
    WifiManager wifiManager;
    StringBuilder sb;

    public BroadCastReceiverClass(WifiManager manager, ListView wifiDeviceList) {
        this.wifiManager = manager;
        this.wifiDeviceList = wifiDeviceList;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {

            // Recreated for every broadcast so the log line shows only this scan's SSIDs.
            sb = new StringBuilder();
            wifiList = wifiManager.getScanResults();

            List<String> wiFiDevicesListText = new ArrayList<>();

            // Rows keep the scan's order, and access points that share an SSID each get their own
            // row.
            for (ScanResult scanResult : wifiList) {

                //only collect SSIDs for the log on API 23 and above
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    sb.append("\n").append(scanResult.SSID);
                }

                // adding  the wifi devices names into the list of string
                wiFiDevicesListText.add(scanResult.SSID);

            }
            Log.d("ContentValues", "onReceive1: " + sb.toString());

            // An empty scan yields an empty adapter, which clears the list; simple_list_item_1
            // shows each SSID as plain text.
            ArrayAdapter<Object> arrayAdapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_list_item_1,
                    wiFiDevicesListText.toArray());
            wifiDeviceList.setAdapter(arrayAdapter);

        }
    }
}
