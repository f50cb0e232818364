/*
 * The test first checks that the Application object is MyApplication and that the launcher lands
 * on HSSplashActivity. It then checks the splash's two texts against their string resources, with
 * the progress bar showing and Start hidden. Time is stepped across the three-second mark to pin
 * down when the two views swap.
 */
package com.belvetro.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.belvetro.screenmirroring.activity.HSSplashActivity;
import com.belvetro.utils.MyApplication;

import org.junit.Test;

import java.time.Duration;

/** The app starts from its launcher through MyApplication, and Start shows after 3 s. */
public class SplashStartTest extends AppTestBase {

    @Test
    public void launcherShowsSplashTextsThenStartAfterThreeSeconds() {
        assertTrue(AppRun.app() instanceof MyApplication);
        Activity splash = AppRun.launch();
        assertTrue(splash instanceof HSSplashActivity);

        assertEquals(splash.getString(R.string.screen_mirroring_text),
                ((TextView) splash.findViewById(R.id.slashTextView)).getText().toString());
        assertEquals(splash.getString(R.string.privacy_text),
                ((TextView) splash.findViewById(R.id.privacyPolicyTextView)).getText().toString());
        View progress = splash.findViewById(R.id.splashScreenProgressbar);
        View start = splash.findViewById(R.id.splashStartBtn);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.INVISIBLE, start.getVisibility());

        // Stepping to 2900 ms and then 100 ms more brackets the switch. A delay shorter than 3000
        // ms fails the first check, and a longer one fails the last two.
        AppRun.wait(Duration.ofMillis(2900));
        assertEquals(View.INVISIBLE, start.getVisibility());
        AppRun.wait(Duration.ofMillis(100));
        assertEquals(View.INVISIBLE, progress.getVisibility());
        assertEquals(View.VISIBLE, start.getVisibility());
    }
}
