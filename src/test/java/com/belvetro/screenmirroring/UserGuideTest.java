/*
 * Both routes into UserGuideActivity are checked: from the launcher, where only the first launch
 * in a test moves on to it, and from the home screen's how-to-use card. The guide's text is found
 * by structure, as the first child of the first view in the content frame, and compared with
 * help_steps.
 */
package com.belvetro.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvetro.screenmirroring.activity.MainActivity;
import com.belvetro.screenmirroring.activity.help.UserGuideActivity;

import org.junit.Test;

/** The guide opens on a first start only, and from the home screen's how-to-use card. */
public class UserGuideTest extends AppTestBase {

    @Test
    public void firstStartOpensTheGuideAndLaterStartsDoNot() {
        Activity splash = AppRun.launch();
        Activity guide = AppRun.follow(splash);
        assertEquals(UserGuideActivity.class, guide.getClass());
        // The text view has no id to look it up by, so the test depends on this exact nesting of
        // views.
        ViewGroup root = (ViewGroup) ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0);
        TextView steps = (TextView) root.getChildAt(0);
        assertEquals(guide.getString(R.string.help_steps), steps.getText().toString());

        // A second launch in the same test must start nothing, so whatever marks the first start
        // has to outlast the first launch.
        Activity secondStart = AppRun.launch();
        assertNull(shadowOf(secondStart).getNextStartedActivity());
    }

    @Test
    public void howToUseCardOpensTheGuide() {
        Activity home = AppRun.start(new Intent(AppRun.app(), MainActivity.class));
        AppRun.tap(home.findViewById(R.id.howToUSeCardView));
        assertEquals(UserGuideActivity.class, AppRun.follow(home).getClass());
    }
}
