/*
 * Taps the home screen's share and web cards and checks what they start. The share card is checked
 * through the chooser intent and the send intent it wraps. Each web card is followed into
 * HSWebViewActivity, and the shadow of its WebView gives the last loaded URL. The web screen is
 * also started directly to check that it loads nothing without an extra and that Back goes back
 * through the page history before finishing.
 */
package com.belvetro.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.belvetro.screenmirroring.activity.MainActivity;
import com.belvetro.screenmirroring.activity.mediaactivities.HSWebViewActivity;

import org.junit.Test;

/** Share and web pages, from the home screen's cards. */
public class HomeCardsTest extends AppTestBase {

    /**
     * Starts a fresh home screen on each call, so intents started by earlier taps do not mix in.
     */
    private static Activity home() {
        return AppRun.start(new Intent(AppRun.app(), MainActivity.class));
    }

    @Test
    public void shareCardOffersTheStoreLinkAsText() {
        Activity home = home();
        AppRun.tap(home.findViewById(R.id.shareCardView));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(home.getString(R.string.share_subject), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real share intent in EXTRA_INTENT; the chooser title and the share
        // subject use the same string.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(home.getString(R.string.share_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is the initialText string, a newline, then the Play Store page of this
        // application id.
        assertEquals(home.getString(R.string.initialText)
                        + "\nhttps://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID,
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void eachWebCardLoadsItsPage() {
        // cards and pages are parallel arrays: the card at index i must load pages[i].
        int[] cards = {R.id.facebookCardView, R.id.googleCardView, R.id.youtubeCardView};
        String[] pages = {"https://www.facebook.com/login/", "https://www.google.com/", "https://www.youtube.com"};
        for (int i = 0; i < cards.length; i++) {
            Activity home = home();
            AppRun.tap(home.findViewById(cards[i]));
            Activity web = AppRun.follow(home);
            assertEquals(HSWebViewActivity.class, web.getClass());
            WebView page = web.findViewById(R.id.mainWebView);
            assertEquals(pages[i], shadowOf(page).getLastLoadedUrl());
            // The loading bar is still showing right after the load is requested.
            assertEquals(View.VISIBLE, web.findViewById(R.id.webViewLoadingProgressBar).getVisibility());
        }
    }

    @Test
    public void withoutAPageExtraNothingLoads() {
        Activity web = AppRun.start(new Intent(AppRun.app(), HSWebViewActivity.class));
        // No googleLink or other page extra was put, so no URL was requested.
        assertNull(shadowOf((WebView) web.findViewById(R.id.mainWebView)).getLastLoadedUrl());
    }

    @Test
    public void backWalksThePageHistoryBeforeClosing() {
        Activity web = AppRun.start(new Intent(AppRun.app(), HSWebViewActivity.class).putExtra("googleLink", true));
        WebView page = web.findViewById(R.id.mainWebView);
        // With canGoBack true, Back calls goBack once and keeps the screen open; with false, the
        // count stays at 1 and the activity finishes.
        shadowOf(page).setCanGoBack(true);
        web.onBackPressed();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(web.isFinishing());

        shadowOf(page).setCanGoBack(false);
        web.onBackPressed();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertTrue(web.isFinishing());
    }
}
