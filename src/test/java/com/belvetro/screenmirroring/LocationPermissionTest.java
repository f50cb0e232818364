/*
 * Checks how the splash's Start button depends on the fine location permission. splashReady()
 * launches the splash, drops the first-run guide from the started list and advances time past the
 * splash's 3 s. Each test then taps Start with or without the permission granted, and reads the
 * started intents, the shown dialog and the recorded permission request. The request test calls
 * onRequestPermissionsResult by hand with denied, empty and granted results.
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
import android.content.Intent;
import android.content.pm.PackageManager;

import com.belvetro.screenmirroring.activity.HSSplashActivity;
import com.belvetro.screenmirroring.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The splash's Start opens the home screen once the location permission is held. */
public class LocationPermissionTest extends AppTestBase {
    /**
     * The only permission the splash asks for; the recorded request is compared against it.
     */
    private static final String[] FINE = {Manifest.permission.ACCESS_FINE_LOCATION};

    /** The splash after its 3 s, with the first-run guide it started taken off the list. */
    private static HSSplashActivity splashReady() {
        HSSplashActivity splash = (HSSplashActivity) AppRun.launch();
        shadowOf(splash).getNextStartedActivity();
        // Advances the main looper by 3 s before Start is tapped.
        AppRun.wait(Duration.ofSeconds(3));
        return splash;
    }

    @Test
    public void withThePermissionStartOpensTheHomeScreen() {
        shadowOf(AppRun.app()).grantPermissions(FINE);
        Activity splash = splashReady();
        AppRun.tap(splash.findViewById(R.id.splashStartBtn));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The home screen is started with mainActivityLoad set to true.
        assertTrue(home.getBooleanExtra("mainActivityLoad", false));
    }

    @Test
    public void withoutItTheDialogShowsAndDenyOnlyClosesIt() {
        Activity splash = splashReady();
        AppRun.tap(splash.findViewById(R.id.splashStartBtn));
        Dialog dialog = shownDialog();
        // The dialog cannot be cancelled by Back or an outside tap; one of its buttons must be
        // chosen.
        assertFalse(shadowOf(dialog).isCancelable());

        AppRun.tap(dialog.findViewById(R.id.denyLocationCardView));
        assertFalse(dialog.isShowing());
        // Deny asks the system for nothing and starts nothing.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void allowAsksTheSystemAndOnlyAGrantOpensTheHomeScreen() {
        HSSplashActivity splash = splashReady();
        AppRun.tap(splash.findViewById(R.id.splashStartBtn));
        Dialog dialog = shownDialog();
        AppRun.tap(dialog.findViewById(R.id.allowLocationCardView));
        assertFalse(dialog.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(FINE, request.requestedPermissions);
        assertEquals(HSSplashActivity.PERMISSIONS_Location_REQUEST_CODE, request.requestCode);
        // The permission request is recorded as a started ACTION_REQUEST_PERMISSIONS intent;
        // reading it here empties the list, so the later null check concerns the home screen only.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(splash).getNextStartedActivity().getAction());

        // a refusal, or a request the system broke off (no results), starts nothing
        splash.onRequestPermissionsResult(request.requestCode, FINE, new int[]{PackageManager.PERMISSION_DENIED});
        // An empty result array, as when the request is broken off, must not start anything
        // either.
        splash.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The permission is granted before the granted result is delivered, matching the state on
        // a device at that point.
        shadowOf(AppRun.app()).grantPermissions(FINE);
        splash.onRequestPermissionsResult(request.requestCode, FINE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
