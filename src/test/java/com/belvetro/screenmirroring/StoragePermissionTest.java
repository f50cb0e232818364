/*
 * Each media browser is opened directly by intent with no storage permission granted. The tests
 * walk the ways out of its dialog: deny, allow then grant, allow then refuse, and allow then an
 * interrupted request. The system request is read back from Robolectric's shadow activity, and its
 * outcome is fed in by calling onRequestPermissionsResult by hand. The folder count of the list is
 * the sign of whether media was loaded.
 */
package com.belvetro.screenmirroring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvetro.screenmirroring.activity.mediaactivities.HSAudioMainActivity;
import com.belvetro.screenmirroring.activity.mediaactivities.HSImagesMainActivity;
import com.belvetro.screenmirroring.activity.mediaactivities.HSVideoMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The three browsers without storage permission: dialog, system request, grant card. */
public class StoragePermissionTest extends AppTestBase {
    /**
     * This is the single permission the browsers are expected to request; askedSystem compares it
     * element by element with what was asked.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static Activity browser(Class<? extends Activity> type) {
        return AppRun.start(new Intent(AppRun.app(), type));
    }

    /**
     * Returns -1 while no adapter is set, which the tests read as nothing loaded, and the
     * adapter's item count otherwise. The same view id is looked up in all three browser types.
     */
    private static int folders(Activity browser) {
        RecyclerView list = browser.findViewById(R.id.videoFolderRecyclerView);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Fails unless the latest request is exactly WRITE_EXTERNAL_STORAGE with request code 2. The
     * returned request lets callers pass that code back into onRequestPermissionsResult.
     */
    private static ShadowActivity.PermissionsRequest askedSystem(Activity browser) {
        ShadowActivity.PermissionsRequest request = shadowOf(browser).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        assertEquals(2, request.requestCode);
        return request;
    }

    @Test
    public void denyShowsTheGrantCardWhoseAllowAsksAgain() {
        for (Class<? extends Activity> type : java.util.List.of(HSImagesMainActivity.class,
                HSVideoMainActivity.class, HSAudioMainActivity.class)) {
            Activity browser = browser(type);
            Dialog dialog = shownDialog();
            // A non-cancelable dialog means Back or a tap outside cannot skip the choice.
            assertFalse(shadowOf(dialog).isCancelable());
            View grantCard = browser.findViewById(R.id.grantPermissionsCardView);
            assertEquals(View.GONE, grantCard.getVisibility());

            AppRun.tap(dialog.findViewById(R.id.denyLocationCardView));
            assertFalse(dialog.isShowing());
            // Deny must not reach the system at all: no request is recorded before the grant card
            // appears.
            assertNull(shadowOf(browser).getLastRequestedPermission());
            assertEquals(View.VISIBLE, grantCard.getVisibility());

            AppRun.tap(browser.findViewById(R.id.grantPermissionsAllow));
            // Allow on the card must ask the system just as the dialog's Allow does, and it hides
            // the card again.
            askedSystem(browser);
            assertEquals(View.GONE, grantCard.getVisibility());
        }
    }

    @Test
    public void allowAsksTheSystemAndAGrantLoadsTheFolders() {
        // One video row in one folder means a count of 1 after the grant shows that the browser
        // loaded from the MediaStore.
        MediaStoreRows.install().add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "/sdcard/Movies/a.mp4", 1);
        Activity browser = browser(HSVideoMainActivity.class);
        Dialog dialog = shownDialog();
        AppRun.tap(dialog.findViewById(R.id.allowLocationCardView));
        assertFalse(dialog.isShowing());
        ShadowActivity.PermissionsRequest request = askedSystem(browser);
        // Nothing is loaded before the result arrives, so the load must follow the grant and not
        // the request.
        assertEquals(-1, folders(browser));

        // The permission is granted on the shadow application as well as reported in the result,
        // so a permission check made inside the callback also passes.
        shadowOf(AppRun.app()).grantPermissions(STORAGE);
        browser.onRequestPermissionsResult(request.requestCode, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        // The list is read only after idling, so a load that the callback posts instead of running
        // inline is counted too.
        AppRun.idle();
        assertEquals(1, folders(browser));
        assertEquals(View.GONE, browser.findViewById(R.id.grantPermissionsCardView).getVisibility());
    }

    @Test
    public void aRefusalShowsTheGrantCard() {
        Activity browser = browser(HSAudioMainActivity.class);
        AppRun.tap(shownDialog().findViewById(R.id.allowLocationCardView));
        ShadowActivity.PermissionsRequest request = askedSystem(browser);
        browser.onRequestPermissionsResult(request.requestCode, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(View.VISIBLE, browser.findViewById(R.id.grantPermissionsCardView).getVisibility());
        assertEquals(-1, folders(browser));
    }

    @Test
    public void anInterruptedRequestCountsAsARefusal() {
        for (Class<? extends Activity> type : java.util.List.of(HSImagesMainActivity.class,
                HSVideoMainActivity.class, HSAudioMainActivity.class)) {
            Activity browser = browser(type);
            AppRun.tap(shownDialog().findViewById(R.id.allowLocationCardView));
            // Empty permission and result arrays are what Android delivers when a request is
            // interrupted. Each browser must treat this like a denial: it shows the card and loads
            // nothing.
            browser.onRequestPermissionsResult(askedSystem(browser).requestCode, new String[0], new int[0]);
            assertEquals(View.VISIBLE, browser.findViewById(R.id.grantPermissionsCardView).getVisibility());
            assertEquals(-1, folders(browser));
        }
    }
}
