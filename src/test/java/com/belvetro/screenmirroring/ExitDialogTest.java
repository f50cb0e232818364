/*
 * Tests the exit dialog on the splash and on the home screen. handledSchemes() decides which VIEW
 * schemes resolve, so the rate button's market link and its https fallback can be told apart.
 * openedPage() returns the data of the VIEW intent that was started. Each test opens the dialog
 * through Back or Up, taps one of its buttons, and checks the dialog's state, whether the activity
 * is finishing, or which page opened.
 */
package com.belvetro.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.belvetro.screenmirroring.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowPackageManager;

/** Back on the splash, Back or Up on the home screen: No, Yes and Rate. */
public class ExitDialogTest extends AppTestBase {
    /**
     * The store app link the rate buttons try first.
     */
    private static final String MARKET = "market://details?id=" + BuildConfig.APPLICATION_ID;
    /**
     * The web page the rate buttons use when no app handles the market scheme.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;

    /** Lets startActivity fail, as on a device, unless an app handles the scheme given. */
    private static void handledSchemes(String... schemes) {
        // checkActivities(true) makes an unresolved start throw as on a device, which is what
        // drives the fallback to the web page.
        shadowOf(AppRun.app()).checkActivities(true);
        ShadowPackageManager packages = shadowOf(AppRun.app().getPackageManager());
        for (String scheme : schemes) {
            ComponentName viewer = new ComponentName("viewer." + scheme, "viewer." + scheme + ".View");
            packages.addActivityIfNotPresent(viewer);
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            // The filter matches on scheme alone, so any market or https URI sent with VIEW and
            // DEFAULT resolves to the fake viewer.
            filter.addDataScheme(scheme);
            packages.addIntentFilterForActivity(viewer, filter);
        }
    }

    private static String openedPage(Activity activity) {
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // Asserts the intent is a VIEW before returning its URI, so a stray started activity fails
        // here.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        return opened.getDataString();
    }

    @Test
    public void splashBackNoClosesTheDialogAndYesFinishes() {
        Activity splash = AppRun.launch();
        splash.onBackPressed();
        Dialog dialog = shownDialog();
        AppRun.tap(dialog.findViewById(R.id.cardView_No));
        // No only dismisses the dialog; the splash keeps running, and a second Back opens the
        // dialog again.
        assertFalse(dialog.isShowing());
        assertFalse(splash.isFinishing());

        splash.onBackPressed();
        AppRun.tap(shownDialog().findViewById(R.id.cardView_yes));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStorePage() {
        handledSchemes("market", "https");
        Activity splash = AppRun.launch();
        // Takes the first-run guide the splash starts off the started list, so that openedPage
        // reads the rate intent.
        shadowOf(splash).getNextStartedActivity();
        splash.onBackPressed();
        AppRun.tap(shownDialog().findViewById(R.id.cardView_rateUs));
        // Both schemes resolve, so the market link wins.
        assertEquals(MARKET, openedPage(splash));
    }

    @Test
    public void withoutAStoreAppRateOpensTheStorePage() {
        // Only https resolves, so the market link has no handler here.
        handledSchemes("https");
        Activity home = AppRun.start(new Intent(AppRun.app(), MainActivity.class));
        home.onBackPressed();
        // The home screen's dialog names its rate button cardView_ratingBtn, unlike the splash's
        // cardView_rateUs.
        AppRun.tap(shownDialog().findViewById(R.id.cardView_ratingBtn));
        assertEquals(STORE_PAGE, openedPage(home));
    }

    @Test
    public void homeBackAndUpBothAskBeforeExiting() {
        // checkActivities stays off in this test, so any start succeeds and rate opens the market
        // link.
        MainActivity home = AppRun.start(new Intent(AppRun.app(), MainActivity.class));
        home.onBackPressed();
        Dialog back = shownDialog();
        assertFalse(home.isFinishing());
        AppRun.tap(back.findViewById(R.id.cardView_No));

        // Up returns true and shows the exit dialog instead of navigating.
        assertTrue(home.onSupportNavigateUp());
        Dialog up = shownDialog();
        AppRun.tap(up.findViewById(R.id.cardView_rateUs));
        assertEquals(MARKET, openedPage(home));
        AppRun.tap(up.findViewById(R.id.cardView_yes));
        assertTrue(home.isFinishing());
    }
}
