/*
 * HSWifiActivity is reached the way a user reaches it, through a tap on the settings screen's
 * Wi-Fi card, and checked against Robolectric's WifiManager shadow. Each test sets the Wi-Fi
 * state, location permission and scan results before opening the screen. The tests cover the
 * prompt shown with Wi-Fi off, the scanned list and the configuration written on connect, a
 * refused network, the lifetime of the scan receiver, and the location permission flow.
 */
package com.belvetro.screenmirroring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belvetro.screenmirroring.activity.HSSettingActivity;
import com.belvetro.screenmirroring.activity.HSWifiActivity;
import com.belvetro.utils.constant.ConstantClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The Wi-Fi screen from the settings: off, a prompt; on, the networks around, and connect. */
public class WifiTest extends AppTestBase {
    /**
     * The tests that need a scan grant both of these together, while the screen itself is expected
     * to request only the coarse one.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    private static WifiManager wifi() {
        return (WifiManager) AppRun.app().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Opens the settings, taps the Wi-Fi card and follows the activity that was started, failing
     * at once if it is anything but HSWifiActivity.
     */
    private static Activity wifiScreen() {
        Activity settings = AppRun.start(new Intent(AppRun.app(), HSSettingActivity.class));
        AppRun.tap(settings.findViewById(R.id.wifiConnectionCardView));
        Activity screen = AppRun.follow(settings);
        assertEquals(HSWifiActivity.class, screen.getClass());
        return screen;
    }

    /** Wi-Fi on with these networks around; the screen opened from the settings. */
    private static Activity networksAround(android.net.wifi.ScanResult... networks) {
        // Permission, Wi-Fi state and scan results are all in place before wifiScreen() runs, so
        // the screen finds them when it opens.
        shadowOf(AppRun.app()).grantPermissions(LOCATION);
        wifi().setWifiEnabled(true);
        shadowOf(wifi()).setScanResults(Arrays.asList(networks));
        return wifiScreen();
    }

    /** Taps a row, sees its network named in the dialog, types the password and taps Connect. */
    private static void connect(Activity screen, int row, String ssid, String password) {
        ListView networks = screen.findViewById(R.id.wifiList);
        // getChildAt counts visible rows, so row equals the adapter position only while the list
        // sits at its top, as it does with these one- or two-row lists.
        networks.performItemClick(networks.getChildAt(row), row, row);
        Dialog dialog = shownDialog();
        assertEquals(ssid, ((TextView) dialog.findViewById(R.id.textSSID1)).getText().toString());
        ((EditText) dialog.findViewById(R.id.enter_password_editText)).setText(password);
        AppRun.tap(dialog.findViewById(R.id.enter_password_btn));
        // Connect must close the dialog whether or not the platform accepted the network, which
        // the refusal test relies on.
        assertFalse(dialog.isShowing());
    }

    /**
     * Counts the application's receivers for scan results; each registration counts separately, so
     * registering on every resume without unregistering shows up as more than one.
     */
    private static long scanReceivers() {
        return shadowOf(AppRun.app()).getRegisteredReceivers().stream()
                .filter(receiver -> receiver.intentFilter.hasAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)).count();
    }

    @Test
    public void wifiOffShowsThePromptWhoseCardOpensTheSystemPanel() {
        shadowOf(AppRun.app()).grantPermissions(LOCATION);
        wifi().setWifiEnabled(false);
        Activity screen = wifiScreen();
        assertEquals(screen.getString(R.string.connect_wifi_text),
                ((Toolbar) screen.findViewById(R.id.wifiConnectionToolbar)).getTitle().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.wifi_imageView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.wifiList).getVisibility());
        assertEquals(screen.getString(R.string.waiting_text),
                ((TextView) screen.findViewById(R.id.wifi_waiting_text)).getText().toString());

        AppRun.tap(screen.findViewById(R.id.connect_wifi_cardView));
        // The panel is started for a result with REQUEST_WIFI_TURN_ON, which is how the screen can
        // tell when the user comes back from it.
        ShadowActivity.IntentForResult panel = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, panel.intent.getAction());
        assertEquals(ConstantClass.REQUEST_WIFI_TURN_ON, panel.requestCode);
    }

    @Test
    public void wifiOnListsTheScannedNetworksAndConnectsToOne() {
        // These are two WPA2 networks on different bands. The list must keep scan order, so row 0
        // is Home and row 1 is Office.
        Activity screen = networksAround(
                ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", "[WPA2-PSK]", -50, 2412),
                ShadowScanResult.newInstance("Office", "00:11:22:33:44:66", "[WPA2-PSK]", -60, 5180));
        ListView networks = screen.findViewById(R.id.wifiList);
        assertEquals(View.VISIBLE, networks.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.connect_wifi_cardView).getVisibility());
        assertEquals(2, networks.getAdapter().getCount());
        assertEquals("Home", networks.getAdapter().getItem(0));

        connect(screen, 1, "Office", "secret12");

        // WifiConfiguration keeps the SSID and key in double quotes, so Office is matched as
        // "\"Office\"" and secret12 is checked as "\"secret12\"".
        WifiConfiguration office = wifi().getConfiguredNetworks().stream()
                .filter(config -> "\"Office\"".equals(config.SSID)).findFirst().get();
        assertEquals("\"secret12\"", office.preSharedKey);
        // The network enabled last must be the one just added, and the second value is the boolean
        // the screen passed to enableNetwork.
        assertEquals(office.networkId, (int) shadowOf(wifi()).getLastEnabledNetwork().first);
        assertTrue(shadowOf(wifi()).getLastEnabledNetwork().second);
    }

    @Test
    public void anOpenNetworkIsJoinedWithoutAKey() {
        // A capability string of only [ESS] names no security, so the screen must set the network
        // up as open.
        Activity screen = networksAround(ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:77", "[ESS]", -40, 2437));
        connect(screen, 0, "Cafe", "");
        // The configuration is found through the network the screen enabled, not by its name, so
        // the checks cover the one actually used.
        int enabled = shadowOf(wifi()).getLastEnabledNetwork().first;
        WifiConfiguration cafe = wifi().getConfiguredNetworks().stream()
                .filter(config -> config.networkId == enabled).findFirst().get();
        assertEquals("\"Cafe\"", cafe.SSID);
        // An open network is configured with KeyMgmt.NONE and no preSharedKey, so the empty
        // password typed must not be stored as a key.
        assertTrue(cafe.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertNull(cafe.preSharedKey);
    }

    @Test
    public void aNetworkThePlatformRefusesIsNotEnabled() {
        Activity screen = networksAround(ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", "[WPA2-PSK]", -50, 2412));
        // This makes the shadow's addNetwork fail, and the screen must then not go on to enable
        // any network.
        shadowOf(wifi()).setAddNetworkFailure();
        connect(screen, 0, "Home", "secret12");
        assertNull(shadowOf(wifi()).getLastEnabledNetwork());
    }

    @Test
    public void theScanReceiverIsHeldOnlyWhileTheScreenIsInFront() {
        shadowOf(AppRun.app()).grantPermissions(LOCATION);
        Activity settings = AppRun.start(new Intent(AppRun.app(), HSSettingActivity.class));
        AppRun.tap(settings.findViewById(R.id.wifiConnectionCardView));
        // The activity is built through a controller from the intent the settings started, so the
        // test can drive pause, resume, stop and destroy itself.
        ActivityController<HSWifiActivity> screen = Robolectric.buildActivity(HSWifiActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup();
        // Two pause and resume rounds must still leave exactly one receiver, so registration and
        // unregistration have to pair up across resumes.
        screen.pause().resume().pause().resume();
        assertEquals(1, scanReceivers());
        screen.pause().stop().destroy();
        assertEquals(0, scanReceivers());
    }

    @Test
    public void withoutLocationTheScanWaitsForTheGrant() {
        // No location permission is granted here, so opening the screen must ask for coarse
        // location alone.
        Activity screen = wifiScreen();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, request.requestedPermissions);

        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("permission not granted", ShadowToast.getTextOfLatestToast());
        // Empty results, as after an interrupted request, must give the same refusal toast as an
        // explicit denial.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[0]);
        assertEquals("permission not granted", ShadowToast.getTextOfLatestToast());

        // The grant is made on the shadow before the result is delivered, so a permission check
        // made in the callback sees it as well.
        shadowOf(AppRun.app()).grantPermissions(LOCATION);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("permission granted", ShadowToast.getTextOfLatestToast());
    }
}
