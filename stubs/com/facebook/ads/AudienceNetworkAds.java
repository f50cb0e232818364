// Stand-in for Audience Network's SDK entry point: the blank stand-in ads need no set-up.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
