/*
 * Shows the settings screen, with two cards that open HSLanguagesActivity and HSWifiActivity and a
 * toolbar whose up arrow acts as back. When HSAdHelper.isAppInstalledFromPlay returns true, it
 * also loads a Facebook banner into the top container and an AdMob banner into the bottom one. The
 * ad code follows the same steps as the language screen and differs only in the container ids it
 * fills.
 */
package com.belvetro.screenmirroring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.belvetro.screenmirroring.R;
import com.belvetro.screenmirroring.adHelpers.HSAdHelper;

public class HSSettingActivity extends AppCompatActivity {
    CardView connectWifiCardView;
    CardView languagesCardView;
    Toolbar settingsToolbar;
    TextView settingLanguageTextView,connectWifiTextView;
    private String TAG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        connectWifiCardView = findViewById(R.id.wifiConnectionCardView);
        languagesCardView = findViewById(R.id.languageCardView);
        settingsToolbar = findViewById(R.id.settingsToolbar);
        settingLanguageTextView = findViewById(R.id.settingLanguageTextView);
        connectWifiTextView = findViewById(R.id.connectWifiTextView);


        setSupportActionBar(settingsToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        settingsToolbar.setTitle(getResources().getString(R.string.setting_text));
        if (HSAdHelper.isAppInstalledFromPlay(this)) {
            loadFacebookBannerAd();
            loadAdMobAds();
        }


        // Each card starts its screen on top of this one, which stays on the back stack, so
        // pressing back returns here.
        languagesCardView.setOnClickListener(
                view -> startActivity(new Intent(HSSettingActivity.this, HSLanguagesActivity.class))
        );

        connectWifiCardView.setOnClickListener(
                view -> startActivity(new Intent(HSSettingActivity.this, HSWifiActivity.class))
        );
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The up arrow runs the normal back handling and returns true to report the event as consumed.
     */
    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }


    /**
     * The banner is attached to the top container right away, but the container is made visible
     * only in onAdLoaded. onError does nothing, so a failed load leaves the container as the
     * layout defined it.
     */
    private void loadFacebookBannerAd() {
        final LinearLayout fbBannerAdContainer = findViewById(R.id.settingActivityTopAdsLayout);
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, getResources().getString(R.string.banner_add), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        fbBannerAdContainer.addView(adView);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                fbBannerAdContainer.setVisibility(View.VISIBLE);
                Log.d(TAG, "onAdLoaded: Ad Is Loaded");

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "onAdLoaded: Ad Is Loaded1");
            }

            @Override
            public void onLoggingImpression(Ad ad) {

                Log.d(TAG, "onAdLoaded: Ad Is Loaded2");
            }


        };


        // The listener goes in through the load config built from this ad view, and loadAd then
        // starts the request.
        AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
        adView.loadAd(loadAdConfig);
    }



    /**
     * Creates an AdMob banner for the bottom container, with the unit id from
     * R.string.admob_banner and a size from HSAdHelper.getAdMobSize.
     */
    public void loadAdMobAds() {
        final LinearLayout adContainerView = findViewById(R.id.settingActivityBottomAdsLayout);
        // Create a new ad view.
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.admob_banner));
        adContainerView.addView(adView);
        // The unit id and size are both set before loadAd, as AdMob requires.
        adView.setAdSize(HSAdHelper.getAdMobSize(HSSettingActivity.this));

        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(TAG, "onAdLoaded: AdLoaded");
                adContainerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, "onAdLoaded: AdFailed");
            }

            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdLoaded: AdOpened");
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdLoaded: AdClicked");
            }

            @Override
            public void onAdClosed() {
                // When an opened ad is closed, the bottom container is hidden, and this class
                // never makes it visible again.
                adContainerView.setVisibility(View.GONE);
                Log.d(TAG, "onAdLoaded: AdCloses");
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
}
