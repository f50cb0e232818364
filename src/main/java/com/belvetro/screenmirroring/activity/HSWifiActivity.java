/*
 * Lists nearby Wi-Fi networks and joins one with a typed password. onResume registers a
 * BroadCastReceiverClass for scan-result broadcasts, bound to the WifiManager and the ListView,
 * and then calls getWifi, which starts a scan or first asks for coarse location; onPause
 * unregisters the receiver. Tapping a row reads the network from the static
 * BroadCastReceiverClass.wifiList by position, so row order must match that list. While Wi-Fi is
 * off, an image, a connect button and waiting text are shown; while it is on, the list replaces
 * them.
 */
package com.belvetro.screenmirroring.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.belvetro.screenmirroring.R;
import com.belvetro.utils.WifiUtils;
import com.belvetro.utils.reciever.BroadCastReceiverClass;

import java.util.ArrayList;

@SuppressLint("Registered")
public class HSWifiActivity extends AppCompatActivity {

    SwitchCompat switchWifiScanning;

    TextView wifiWaitingText,scanningTextView,connect_wifi_textView;

    ListView wifiList;

    /**
     * Replaced on every onResume. The unregister in onPause relies on this field still holding the
     * instance that was registered.
     */
    BroadCastReceiverClass receiverWifi;

    /**
     * Shared by scanning, state checks and network configuration; it is fetched through the
     * application context in onCreate.
     */
    WifiManager wifiManager;

    Toolbar wifiConnectionToolBar;

    EditText pass;

    CardView connectWifiCardView;

    ImageView wifiImageView;
    public static final int PERMISSIONS_Location_REQUEST_CODE = 3;
    String[] appLocationPermission = {
            android.Manifest.permission.ACCESS_FINE_LOCATION };
    ArrayList<String> ListPermissionNeeded = new ArrayList<>();
    /**
     * Request code 1 for coarse location, used by both the switch and getWifi and handled in
     * onRequestPermissionsResult.
     */
    final int MY_PERMISSIONS_ACCESS_COARSE_LOCATION = 1;
    LocationSettingsRequest locationSettingsRequest;
    SettingsClient settingsClient;
    private static final int REQUEST_CHECK_SETTINGS = 214;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_connection);

        wifiConnectionToolBar = findViewById(R.id.wifiConnectionToolbar);
        setSupportActionBar(wifiConnectionToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        scanningTextView = findViewById(R.id.scanning_textView);
        connect_wifi_textView = findViewById(R.id.connect_wifi_textView);
        wifiList = findViewById(R.id.wifiList);
        wifiImageView = findViewById(R.id.wifi_imageView);
        switchWifiScanning = findViewById(R.id.wifi_switch);
        connectWifiCardView = findViewById(R.id.connect_wifi_cardView);
        wifiWaitingText = findViewById(R.id.wifi_waiting_text);
        wifiWaitingText.setText(getResources().getString(R.string.waiting_text));
        connect_wifi_textView.setText(getResources().getString(R.string.connect_wifi_text));
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Builds a location settings request for high-accuracy location and stores it with a
        // SettingsClient bound to this activity.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        LocationRequest locationRequest = new LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        builder.addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        wifiConnectionToolBar.setTitle(getResources().getString(R.string.connect_wifi_text));

        locationSettingsRequest = builder.build();
        settingsClient = LocationServices.getSettingsClient(this);



        // The clicked position goes straight to connectToWifi, which uses it to index the
        // receiver's static list.
        wifiList.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {

            connectToWifi(position);
        });

        // When Wi-Fi is off, it asks WifiUtils to turn it on but keeps the waiting panel visible.
        // The list appears on a later tap or on the next onResume, once the manager reports Wi-Fi
        // enabled.
        connectWifiCardView.setOnClickListener((View v) -> {
            if (!WifiUtils.isWifiEnabled(this)) {
                WifiUtils.changeWifiState(this,true);
                wifiImageView.setVisibility(View.VISIBLE);
                connectWifiCardView.setVisibility(View.VISIBLE);
                wifiList.setVisibility(View.GONE);
                wifiWaitingText.setVisibility(View.VISIBLE);

            }
            else {
                wifiImageView.setVisibility(View.GONE);
                connectWifiCardView.setVisibility(View.GONE);
                wifiList.setVisibility(View.VISIBLE);
                wifiWaitingText.setVisibility(View.GONE);

            }
        });
        // Only turning the switch on acts. If fine location is missing it requests coarse
        // location; otherwise it starts a scan directly.
        switchWifiScanning.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_ACCESS_COARSE_LOCATION);
                    switchWifiScanning.setChecked(true);
                }
                else {
                    wifiManager.startScan();
                    switchWifiScanning.setChecked(false);
                }
            }
        });





    }
    /**
     * The toolbar's up arrow behaves like the back button.
     */
    @Override
    public boolean onSupportNavigateUp(){
        super.onBackPressed();
        return true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver on each resume picks up the current list view. Registering it before
        // getWifi means the results of the scan started there are caught.
        receiverWifi = new BroadCastReceiverClass(wifiManager,wifiList);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        this.registerReceiver(receiverWifi, intentFilter);
        getWifi();


        // Chooses between the enable panel and the network list from the current Wi-Fi state, so
        // returning from system settings updates the screen.
        if (!wifiManager.isWifiEnabled()) {
            wifiImageView.setVisibility(View.VISIBLE);
            connectWifiCardView.setVisibility(View.VISIBLE);
            wifiList.setVisibility(View.GONE);
            wifiWaitingText.setVisibility(View.VISIBLE);

        }
        else if (wifiManager.isWifiEnabled()){
            wifiImageView.setVisibility(View.GONE);
            connectWifiCardView.setVisibility(View.GONE);
            wifiList.setVisibility(View.VISIBLE);
            wifiWaitingText.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The receiver registered in onResume is released here; the next onResume registers a new
        // one.
        unregisterReceiver(receiverWifi);
    }

    /**
     * From API 23, starting a scan here requires coarse location. The request, under
     * MY_PERMISSIONS_ACCESS_COARSE_LOCATION, is handled in onRequestPermissionsResult, which starts
     * the scan once permission is granted.
     */
    private void getWifi() {
        // check permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // only for marshmallow and newer versions
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_ACCESS_COARSE_LOCATION);
            }
            else {
                wifiManager.startScan();
            }
        }
        else {
            wifiManager.startScan();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Requests from both the switch and getWifi end up here. An interrupted request gives an
        // empty grantResults, which counts as not granted.
        if (requestCode == MY_PERMISSIONS_ACCESS_COARSE_LOCATION) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(this, "permission granted", Toast.LENGTH_SHORT).show();
                wifiManager.startScan();
            }
            else {
                // permission is not granted
                Toast.makeText(this, "permission not granted", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Builds the password dialog for the network at position. That index must be valid in the
     * static list, because get is called on it before any size check.
     */
    private void connectToWifi(int position){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.check_password_custom_dialogue_layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.setTitle("Connect to Network");
        TextView ssid = dialog.findViewById(R.id.textSSID1);
        TextView enterPasswordButton = dialog.findViewById(R.id.enter_password_btn);
        pass = dialog.findViewById(R.id.enter_password_editText);


        // Shows the SSID of the chosen scan result so the user sees which network the password is
        // for.
        ssid.setText(BroadCastReceiverClass.wifiList.get(position).SSID);

        enterPasswordButton.setOnClickListener((View v) -> {
            // The typed text is used as is. An empty field still produces a configuration; a
            // secured network then gets an empty quoted key.
            finallyConnect(pass.getText().toString(), position);
            dialog.dismiss();
        });


        dialog.show();

    }
    private void finallyConnect(String networkPass, int i){
        // An index at or beyond the current list size makes the method do nothing.
        if (BroadCastReceiverClass.wifiList.size() > i) {
            String networkSSID = BroadCastReceiverClass.wifiList.get(i).SSID; // name is ssid
            String capabilities = BroadCastReceiverClass.wifiList.get(i).capabilities;

            /**
             * Note
             * Contains the ssid and the password
             */

            WifiConfiguration wifiConfiguration = new WifiConfiguration();
            // Text SSIDs are wrapped in double quotes, so HomeNet becomes "HomeNet", the form
            // WifiConfiguration expects.
            wifiConfiguration.SSID = String.format("\"%s\"", networkSSID);
            // An open network names no WEP, PSK, SAE or EAP in its capabilities and takes no key.
            if (capabilities.contains("WEP") || capabilities.contains("PSK") || capabilities.contains("SAE") || capabilities.contains("EAP")) {
                // The password is quoted the same way, which marks it as a passphrase; for
                // example, secret becomes "secret".
                wifiConfiguration.preSharedKey = String.format("\"%s\"", networkPass);
            } else {
                // With no key management set to NONE, the configuration describes an open network.
                wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            }

            /**
             * add the network to the configured networks
             */
            int netId = wifiManager.addNetwork(wifiConfiguration);
            // -1: the platform refused the network, so the current connection is kept.
            if (netId == -1) {
                return;
            }


            // now we disconnect and reconnect to the wifi
            wifiManager.disconnect();
            // enable the network from this device object
            wifiManager.enableNetwork(netId, true);

            // enable reconnections

            wifiManager.reconnect();

            WifiConfiguration wifiConfig = new WifiConfiguration();

            wifiConfig.SSID = "\"" + networkSSID + "\"";
            wifiConfig.preSharedKey = "\"" + networkPass + "\"";
            wifiManager.addNetwork(wifiConfig);




        }
    }



}
