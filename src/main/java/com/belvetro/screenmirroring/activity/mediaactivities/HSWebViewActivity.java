/*
 * Shows one of three fixed sites in an in-app WebView with JavaScript and DOM storage turned on,
 * chosen by boolean intent extras. A custom WebViewClient keeps every link inside the view and
 * swaps a progress bar with the page. The bar shows while a page loads, and the page shows once
 * loading finishes or an error is reported. Back walks the WebView history before leaving the
 * activity. Top and bottom banner ads load only when HSAdHelper.isAppInstalledFromPlay returns
 * true.
 */
package com.belvetro.screenmirroring.activity.mediaactivities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.belvetro.screenmirroring.R;
import com.belvetro.screenmirroring.adHelpers.HSAdHelper;
import com.belvetro.screenmirroring.databinding.ActivityWebviewLayoutBinding;

public class HSWebViewActivity extends AppCompatActivity {
    WebView mainWebView;
    String pageLink;
    ProgressBar webViewLoadingProgressBar;
    ActivityWebviewLayoutBinding mainBinding;
    String TAG = "TAG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = ActivityWebviewLayoutBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());
        mainWebView = findViewById(R.id.mainWebView);
        mainWebView.getSettings().setJavaScriptEnabled(true);
        webViewLoadingProgressBar = findViewById(R.id.webViewLoadingProgressBar);
        Intent mainIntent = getIntent();
        // Extras are checked in this order and the first true one wins. If none is true, no page
        // is loaded, so no page callback ever hides the progress bar shown below.
        if (mainIntent.getBooleanExtra("googleLink", false)) {
            pageLink = "https://www.google.com/";
            mainWebView.loadUrl(pageLink);
        } else if (mainIntent.getBooleanExtra("youtubeLink", false)) {
            pageLink = "https://www.youtube.com";
            mainWebView.loadUrl(pageLink);
        } else if (mainIntent.getBooleanExtra("fbLink", false)) {
            pageLink = "https://www.facebook.com/login/";
            mainWebView.loadUrl(pageLink);
        }

        ProgressDialog progressDialog = new ProgressDialog(HSWebViewActivity.this);
        progressDialog.setMessage("Please wait...");

        mainWebView.getSettings().setDomStorageEnabled(true);
        mainWebView.getSettings().setLoadsImagesAutomatically(true);
        mainWebView.setScrollBarStyle(android.view.View.SCROLLBARS_INSIDE_OVERLAY);

        mainWebView.setWebViewClient(new WebViewClient());
        // Starts in the loading state; the client below switches back to the page once a load
        // finishes or fails.
        webViewLoadingProgressBar.setVisibility(View.VISIBLE);
        mainWebView.setVisibility(View.GONE);

        if (HSAdHelper.isAppInstalledFromPlay(HSWebViewActivity.this)) {
            loadFacebookBannerAd();
            loadAdMobAds();
        }


        // Replaces the plain client set above, so only these callbacks run for page loads.
        mainWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // Runs on each navigation, including links followed inside the view, so the bar
                // reappears for every new page.
                super.onPageStarted(view, url, favicon);
                webViewLoadingProgressBar.setVisibility(View.VISIBLE);
                mainWebView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webViewLoadingProgressBar.setVisibility(View.GONE);
                mainWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload reports failures for any resource on the page, not only the main
                // document, so one failed resource also ends the loading state.
                super.onReceivedError(view, request, error);
                webViewLoadingProgressBar.setVisibility(View.GONE);
                mainWebView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Places the banner in the binding's AudioActivityTopAdsLayout; that layout becomes visible
     * only when the ad loads, and an error leaves it unchanged.
     */
    private void loadFacebookBannerAd() {
        AdView bannerAd = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);
        mainBinding.AudioActivityTopAdsLayout.addView(bannerAd);

        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                mainBinding.AudioActivityTopAdsLayout.setVisibility(View.VISIBLE);
                Log.d(TAG, "onAdLoaded: Ad Is Loaded");

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "onAdLoaded: Ad Is Loaded1");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "onAdLoaded: Ad Is Loaded2");
            }
        };
// Request an ad
        bannerAd.loadAd(
                bannerAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }

    /**
     * Places the AdMob banner in AudioActivityBottomAdsLayout with size from
     * HSAdHelper.getAdMobSize; the layout is shown on load and hidden again when the ad's overlay
     * closes.
     */
    public void loadAdMobAds() {
        com.google.android.gms.ads.AdView bannerAdView = new com.google.android.gms.ads.AdView(this);
        bannerAdView.setAdUnitId(getResources().getString(R.string.admob_banner));
        mainBinding.AudioActivityBottomAdsLayout.addView(bannerAdView);
        bannerAdView.setAdSize(HSAdHelper.getAdMobSize(this));
        bannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d(TAG, "onAdLoaded: AdLoaded");
                mainBinding.AudioActivityBottomAdsLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
//                 Code to be executed when an ad request fails.
                Log.d(TAG, "onAdLoaded: AdFailed");
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
//                 covers the screen.
                Log.d(TAG, "onAdLoaded: AdOpened");
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                Log.d(TAG, "onAdLoaded: AdClicked");
            }

            @Override
            public void onAdClosed() {
//                 Code to be executed when the user is about to return
//                 to the app after tapping on an ad.
                mainBinding.AudioActivityBottomAdsLayout.setVisibility(View.GONE);
                Log.d(TAG, "onAdLoaded: AdCloses");
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        if (mainWebView.canGoBack()) {
            mainWebView.goBack();
        } else{
            super.onBackPressed();
        }
    }
}
