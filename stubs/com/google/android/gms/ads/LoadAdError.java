// Stand-in for Google Mobile Ads' LoadAdError; the blank stand-in ads never fail to load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
