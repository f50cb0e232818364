package com.belvetro.screenmirroring;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.belvetro.screenmirroring.adHelpers.HSAdHelper;
import com.belvetro.utils.WifiUtils;
import com.belvetro.utils.reciever.BroadCastReceiverClass;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The app keeps ads, the Wi-Fi manager and scan results in statics; each test starts clean. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void clearAppStatics() {
        HSAdHelper.nativeAds = null;
        HSAdHelper.fbInterstitialAd = null;
        HSAdHelper.interstitialAd = null;
        WifiUtils.wifiManager = null;
        BroadCastReceiverClass.wifiList = new ArrayList<>();
    }

    /** Makes this install look installed by the Play Store, the gate of the ads. */
    static void installedFromPlay() {
        AppRun.app().getPackageManager().setInstallerPackageName(AppRun.app().getPackageName(), "com.android.vending");
    }

    static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog was shown", dialog);
        assertTrue("the dialog is not showing", dialog.isShowing());
        return dialog;
    }
}
