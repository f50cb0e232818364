/*
 * Drives the casting card on the home screen under different device setups. location() sets
 * whether location is on, and screensOnDevice() decides which settings actions resolve.
 * tapCasting() then starts the home screen and taps the card, and opened() reads the action of the
 * intent the card started. With location on, the tests remove screens one by one to show the order
 * Wi-Fi display, Samsung picker, cast settings, then a toast; with location off only the location
 * path is checked.
 */
package com.belvetro.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import com.belvetro.screenmirroring.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The casting card checks the location setting, then opens the first cast screen there is. */
public class CastTest extends AppTestBase {
    /**
     * The screens tried in this order when location is on: the Wi-Fi display screen, the Samsung
     * picker, then the cast settings.
     */
    private static final String WIFI_DISPLAY = "android.settings.WIFI_DISPLAY_SETTINGS";
    private static final String SAMSUNG_PICKER = "com.samsung.wfd.LAUNCH_WFD_PICKER_DLG";
    private static final String CAST = "android.settings.CAST_SETTINGS";
    /**
     * Read when the test instance is made, before any test changes Build.MANUFACTURER.
     */
    private final String manufacturer = Build.MANUFACTURER;

    @After
    public void restoreManufacturer() {
        // Puts the value back so a manufacturer set through reflection does not carry into later
        // tests.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
    }

    private static void location(boolean on) {
        LocationManager locations = (LocationManager) AppRun.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(on);
    }

    /** Only these actions have an activity on the device; startActivity fails for others. */
    private static void screensOnDevice(String... actions) {
        // With checkActivities on, startActivity throws when no activity resolves the intent,
        // which is what makes the card fall back to the next screen.
        shadowOf(AppRun.app()).checkActivities(true);
        for (String action : actions) {
            ComponentName screen = new ComponentName("settings", "settings." + action);
            shadowOf(AppRun.app().getPackageManager()).addActivityIfNotPresent(screen);
            IntentFilter filter = new IntentFilter(action);
            // Implicit starts match only filters with CATEGORY_DEFAULT, so without it the
            // registered screens would not resolve.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(AppRun.app().getPackageManager()).addIntentFilterForActivity(screen, filter);
        }
    }

    private static Activity tapCasting() {
        Activity home = AppRun.start(new Intent(AppRun.app(), MainActivity.class));
        AppRun.tap(home.findViewById(R.id.castingCardView));
        return home;
    }

    private static String opened(Activity home) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start.
        return shadowOf(home).getNextStartedActivity().getAction();
    }

    @Test
    public void withLocationOnTheWirelessDisplayScreenOpens() {
        location(true);
        screensOnDevice(WIFI_DISPLAY, SAMSUNG_PICKER, CAST);
        assertEquals(WIFI_DISPLAY, opened(tapCasting()));

        // The three earlier screens stay registered, so getting the wireless settings shows that
        // on a Xiaomi device the card skips the Wi-Fi display screen even when it exists.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        screensOnDevice(Settings.ACTION_WIRELESS_SETTINGS);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, opened(tapCasting()));
    }

    @Test
    public void withoutThatScreenTheFallbacksAreTriedInTurn() {
        location(true);
        screensOnDevice(SAMSUNG_PICKER, CAST);
        assertEquals(SAMSUNG_PICKER, opened(tapCasting()));
    }

    @Test
    public void castSettingsAreTheLastScreenTried() {
        location(true);
        screensOnDevice(CAST);
        assertEquals(CAST, opened(tapCasting()));
    }

    @Test
    public void withNoCastScreenTheDeviceIsNotSupported() {
        location(true);
        screensOnDevice();
        Activity home = tapCasting();
        // No cast screen resolves, so nothing is started and the toast is the only result.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Device Not Supported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withLocationOffItsResolutionIsStarted() {
        location(false);
        Activity home = tapCasting();
        // With location off, the card starts an IntentSender for request code 214 and opens the
        // location source settings; no cast screen is tried.
        ShadowActivity.IntentSenderRequest resolution = shadowOf(home).getLastIntentSenderRequest();
        assertEquals(214, resolution.requestCode);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, opened(home));
        assertNull("a cast screen opened with location off", shadowOf(home).getNextStartedActivity());
    }
}
