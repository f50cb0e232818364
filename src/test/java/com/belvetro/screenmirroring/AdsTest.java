/*
 * Checks, screen by screen, where ads appear depending on the installer the package manager
 * reports. Each test either marks the install as from the Play Store or leaves it as is, then
 * launches the splash and reads the ad statics of HSAdHelper. It then starts every screen in
 * BANNERS through assertBanners and checks each ad container's visibility and child count. It
 * finally presses Back on the splash to inspect the native ad placed in the exit dialog. The
 * interstitial test instead counts load log lines as folder screens start, and the statics are
 * cleared by the base class before each test, so each test sees only the loads it caused.
 */
package com.belvetro.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belvetro.screenmirroring.activity.HSLanguagesActivity;
import com.belvetro.screenmirroring.activity.HSSettingActivity;
import com.belvetro.screenmirroring.activity.MainActivity;
import com.belvetro.screenmirroring.activity.mediaactivities.HSAudioMainActivity;
import com.belvetro.screenmirroring.activity.mediaactivities.HSAudiosFolderFilesActivity;
import com.belvetro.screenmirroring.activity.mediaactivities.HSImagesFolderfilesActivity;
import com.belvetro.screenmirroring.activity.mediaactivities.HSImagesMainActivity;
import com.belvetro.screenmirroring.activity.mediaactivities.HSMediaPlayerPlayActivity;
import com.belvetro.screenmirroring.activity.mediaactivities.HSVideoFolderFilesActivity;
import com.belvetro.screenmirroring.activity.mediaactivities.HSVideoMainActivity;
import com.belvetro.screenmirroring.activity.mediaactivities.HSWebViewActivity;
import com.belvetro.screenmirroring.adHelpers.HSAdHelper;
import com.belvetro.utils.constant.ConstantClass;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Ads fill every screen of a Play Store install, through the stand-ins; other installs get none. */
public class AdsTest extends AppTestBase {

    /**
     * Builds an explicit intent for a screen class against the test application; callers add the
     * extras a screen needs.
     */
    private static Intent screen(Class<? extends Activity> type) {
        return new Intent(AppRun.app(), type);
    }

    /**
     * Each row is the intent to start, then the top and bottom ad container ids; 0 marks a screen
     * with no bottom container, as on the media player row. The web screen and the player carry
     * the extras those screens read. The folder-file rows use other container ids than the folder
     * browser rows, so each id must match its own layout exactly.
     */
    private static final Object[][] BANNERS = {
            {screen(MainActivity.class), R.id.mainActivityTopAdsLayout, R.id.mainActivityBottomAdsLayout},
            {screen(HSSettingActivity.class), R.id.settingActivityTopAdsLayout, R.id.settingActivityBottomAdsLayout},
            {screen(HSLanguagesActivity.class), R.id.languageActivityTopAdsLayout, R.id.languageActivityBottomAdsLayout},
            {screen(HSImagesMainActivity.class), R.id.mediaFolderActivityTopAdsLayout, R.id.mediaFolderActivityBottomAdsLayout},
            {screen(HSVideoMainActivity.class), R.id.mediaFolderActivityTopAdsLayout, R.id.mediaFolderActivityBottomAdsLayout},
            {screen(HSAudioMainActivity.class), R.id.mediaFolderActivityTopAdsLayout, R.id.mediaFolderActivityBottomAdsLayout},
            {screen(HSImagesFolderfilesActivity.class), R.id.MediaFolderActivityTopAdsLayout, R.id.mainFolderActivityBottomAdsLayout},
            {screen(HSVideoFolderFilesActivity.class), R.id.MediaFolderActivityTopAdsLayout, R.id.mainFolderActivityBottomAdsLayout},
            {screen(HSAudiosFolderFilesActivity.class), R.id.MediaFolderActivityTopAdsLayout, R.id.mainFolderActivityBottomAdsLayout},
            {screen(HSWebViewActivity.class).putExtra("googleLink", true), R.id.AudioActivityTopAdsLayout, R.id.AudioActivityBottomAdsLayout},
            {screen(HSMediaPlayerPlayActivity.class).putExtra(ConstantClass.FOLDER_FILE_VIDEO_NAME, "a.mp4")
                    .putExtra(ConstantClass.FOLDER_FILE_VIDEO_PATH, "/sdcard/a.mp4"), R.id.mediaPlayerPlayActivityTopAdsLayout, 0},
    };

    /**
     * Starts every screen in BANNERS fresh and asserts, for each of its containers, the given
     * visibility and number of child views. The message names the activity and the container's
     * resource entry, so a failure reads like "MainActivity mainActivityTopAdsLayout".
     */
    private static void assertBanners(int visibility, int children) {
        for (Object[] banner : BANNERS) {
            Activity activity = AppRun.start((Intent) banner[0]);
            for (int i = 1; i < banner.length; i++) {
                // A 0 id stands for no container and is skipped.
                if ((int) banner[i] == 0) {
                    continue;
                }
                ViewGroup container = activity.findViewById((int) banner[i]);
                String where = activity.getClass().getSimpleName() + " " + activity.getResources().getResourceEntryName((int) banner[i]);
                assertEquals(where, visibility, container.getVisibility());
                assertEquals(where, children, container.getChildCount());
            }
        }
    }

    @Test
    public void playInstallsShowEveryBannerAndTheNativeAdOnExit() {
        // The installer is set before launch, since ads are loaded only for Play Store installs.
        installedFromPlay();
        // Storage is granted before the media screens in BANNERS are started.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The native and interstitial ads are already loaded once the splash has launched.
        Activity splash = AppRun.launch();
        assertTrue(HSAdHelper.nativeAds.isAdLoaded());
        assertNotNull(HSAdHelper.interstitialAd);
        // Every banner container is visible and holds exactly one ad view.
        assertBanners(View.VISIBLE, 1);

        // Back on the splash opens the exit dialog, whose native ad container is filled from the
        // loaded native ad.
        splash.onBackPressed();
        ViewGroup nativeAd = shownDialog().findViewById(R.id.native_ad_container);
        assertEquals(1, nativeAd.getChildCount());
        assertNotNull(nativeAd.findViewById(R.id.native_ad_title));
        // The call-to-action view is INVISIBLE rather than GONE, so it still takes its place in
        // the layout.
        assertEquals(View.INVISIBLE, nativeAd.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    /** HSAdHelper logs each loaded Audience Network interstitial; one is loaded again after each show. */
    private static long interstitialLoads() {
        // Counts over the whole test's log, so the value only grows; the test below reads it as a
        // running total.
        return ShadowLog.getLogsForTag("TAG").stream().filter(log -> log.msg.startsWith("onAdLoaded12")).count();
    }

    @Test
    public void imageAndVideoFileScreensShowTheInterstitial() {
        installedFromPlay();
        AppRun.launch();
        // The total is 1 after launch; the image folder screen brings it to 2 and the video folder
        // screen to 3.
        assertEquals(1, interstitialLoads());
        AppRun.start(screen(HSImagesFolderfilesActivity.class));
        assertEquals(2, interstitialLoads());
        AppRun.start(screen(HSVideoFolderFilesActivity.class));
        assertEquals(3, interstitialLoads());
        // The audio folder screen leaves the total at 3, so it causes no new interstitial load.
        AppRun.start(screen(HSAudiosFolderFilesActivity.class));
        assertEquals(3, interstitialLoads());
        // An interstitial is still loaded at the end.
        assertTrue(HSAdHelper.fbInterstitialAd.isAdLoaded());
    }

    @Test
    public void otherInstallsRequestNoAd() {
        // No installer is set here, so the install does not count as a Play Store one.
        Activity splash = AppRun.launch();
        // The three ad statics, nulled before each test, stay null because nothing was requested.
        assertNull(HSAdHelper.nativeAds);
        assertNull(HSAdHelper.fbInterstitialAd);
        assertNull(HSAdHelper.interstitialAd);
        // Every banner container is hidden with GONE and stays empty.
        assertBanners(View.GONE, 0);

        splash.onBackPressed();
        // The exit dialog still shows, but its native ad container has no child.
        assertEquals(0, ((ViewGroup) shownDialog().findViewById(R.id.native_ad_container)).getChildCount());
    }
}
