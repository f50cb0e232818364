/*
 * Loads and shows full-screen ads from AdMob and Facebook Audience Network, plus a Facebook native
 * ad that inflateAd binds into a layout. Each loaded ad is kept in a public static field, and the
 * show methods read that field, so a load call must come first and finish before showing does
 * anything. Loading is asynchronous: fields are filled later from SDK callbacks, not when the load
 * method returns. Both interstitials start a new load when the user closes one. The Facebook loads
 * are requested only when isAppInstalledFromPlay reports a Play Store install, while the AdMob
 * load has no such check.
 */
package com.belvetro.screenmirroring.adHelpers;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.belvetro.screenmirroring.R;

import java.util.ArrayList;
import java.util.List;

public class HSAdHelper {
    /**
     * Replaced by a new NativeAd object on every onLoadFbNativeAd call, so a reference taken
     * earlier keeps pointing at the old ad.
     */
    public static NativeAd nativeAds;
    private static final String TAG = "AdHelper";
    /**
     * Null until onLoadFbInterstitial first runs; showFbInterstitial checks for that before use.
     */
    public static com.facebook.ads.InterstitialAd fbInterstitialAd;

    /**
     * Latest AdMob interstitial from a successful load; null before the first load finishes, after
     * a failed load, and once an ad has shown or failed to show.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Returns at once and sets interstitialAd later in the callback, so calling
     * showAdMobInterstitialAd right after this usually finds null. The context is captured so a
     * dismissal can start the next load.
     */
    public static void onLoadAdMobInterstitial(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, context.getResources().getString(R.string.admob_interstitial_ad), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
                        super.onAdLoaded(loadedAd);
                        interstitialAd = loadedAd;

                        // The callback is attached as soon as the ad arrives, before any show, so
                        // every show outcome of this ad clears or reloads the field.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d(TAG, "Failed to show Ad");
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d(TAG, "Ad was dismissed.");
                                // Clearing the field on show means the same ad object is never
                                // shown twice. showAdMobInterstitialAd only logs until the next
                                // load completes.
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d(TAG, "Ad was dismissed.");
                                // Starting a new load on close means callers do not have to
                                // reload; the next show works once this load completes.
                                onLoadAdMobInterstitial(context);
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // After a failed load the field stays null and show calls only log until a
                        // later load succeeds.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Never triggers a load itself; it shows whatever the last completed load left in the field.
     */
    public static void showAdMobInterstitialAd(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            Log.d(TAG, "Full ADS");
        } else {
            Log.d(TAG, "showFullAdAdmob: add null");
        }
    }

    /**
     * The adaptive banner API takes a width in density-independent pixels, so the pixel width is
     * divided by density. Example: 1080 px at density 2.75 gives 392.7, truncated by the cast to
     * 392 dp.
     */
    public static AdSize getAdMobSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }


    /**
     * Compares this app's installer package name with the Play Store's. A sideload, another store,
     * a null installer or a failed lookup all give false.
     */
    public static boolean isAppInstalledFromPlay(Context context) {

        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getApplicationInfo().packageName, 0);
            String installer = context.getPackageManager().getInstallerPackageName(ai.packageName);
            return "com.android.vending".equals(installer);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * On a non-Play install nativeAds is still replaced by a new object, but no load is ever
     * requested for it. The listener only logs, so nothing here calls inflateAd when the ad
     * arrives.
     */
    public static void onLoadFbNativeAd(Context context) {
        nativeAds = new NativeAd(context, context.getString(R.string.native_add));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Native ad is loaded and ready to be displayed!" + ad);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Native ad impression logged!");
            }
        };


        if (isAppInstalledFromPlay(context)) {
            nativeAds.loadAd(nativeAds.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        }
    }


    /**
     * Each call inflates R.layout.fb and adds it as another child of adView; existing children are
     * not removed. nativeAd should already be loaded so the text getters return content.
     */
    public static void inflateAd(Context context, NativeAd nativeAd, NativeAdLayout adView) {
        // Unregister last ad
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout nativeAdView = (LinearLayout) inflater.inflate(R.layout.fb, adView, false);
        adView.addView(nativeAdView);

        // Looked up through adView rather than nativeAdView, so the container is found wherever it
        // sits in the whole tree.
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adView);
        // Clearing first keeps repeated binds from stacking several AdChoices icons.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
        // between ads.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and call-to-action respond to clicks; media and icon views are passed
        // separately below.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Follows the same pattern as the native ad: it replaces fbInterstitialAd on every call and
     * loads only for Play installs.
     */
    public static void onLoadFbInterstitial(Context context) {
        // A new object replaces the field each call, so an ad loaded earlier is dropped from the
        // field even if this load never succeeds.
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(context, context.getResources().getString(R.string.interstitial_add));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {


            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("TAG", "onAdLoaded12: " + ad);

                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Requests another ad on the same object once the shown one is closed.
                fbInterstitialAd.loadAd();
            }
        };


        if (isAppInstalledFromPlay(context)) {
            fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        }
    }


    /**
     * isAdLoaded keeps this from showing before a load completes; if there is no ad, the call
     * silently does nothing.
     */
    public static void showFbInterstitial() {
        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
        }
    }


}
