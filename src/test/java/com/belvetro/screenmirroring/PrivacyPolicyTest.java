/*
 * The test reaches the policy only through the splash, with a tap on its privacy text, and takes
 * the dialog that tap raised from shownDialog of the base class; it then checks the policy text, a
 * contact section and the window height before a tap on OK.
 */
package com.belvetro.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/** The splash's privacy text opens the full-screen policy, and its OK button closes it. */
public class PrivacyPolicyTest extends AppTestBase {

    @Test
    public void privacyTextOpensThePolicyAndOkClosesIt() {
        Activity splash = AppRun.launch();
        AppRun.tap(splash.findViewById(R.id.privacyPolicyTextView));
        Dialog policy = shownDialog();
        assertEquals(splash.getString(R.string.privacy_text),
                ((TextView) policy.findViewById(R.id.PRIVACY_POLICY)).getText().toString());
        assertNotNull(policy.findViewById(R.id.CONTACT_US_DETAILS));
        // MATCH_PARENT height is what makes the policy full-screen, so a dialog window that wraps
        // its content fails here.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, policy.getWindow().getAttributes().height);

        AppRun.tap(policy.findViewById(R.id.btn_okay));
        assertFalse(policy.isShowing());
    }
}
