/*
 * Runs the app's home screen, where each card opens a media browser, a web page, settings, the
 * user guide, a share sheet or a screen-casting screen. Banner ads at the top and bottom are
 * loaded only when HSAdHelper reports a Play install. Casting goes through a location-settings
 * check, built once in onCreate and reused on every tap. Only after that check succeeds does it
 * try a chain of cast-related system screens, while a resolvable failure asks the system to show
 * its turn-on-location dialog. Back and up both open an exit dialog that offers rating, staying,
 * or closing the whole task, and it shows the shared native ad from HSAdHelper when one is ready.
 */
package com.belvetro.screenmirroring.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.belvetro.screenmirroring.R;
import com.belvetro.screenmirroring.activity.help.UserGuideActivity;
import com.belvetro.screenmirroring.activity.mediaactivities.HSImagesMainActivity;
import com.belvetro.screenmirroring.activity.mediaactivities.HSVideoMainActivity;
import com.belvetro.screenmirroring.activity.mediaactivities.HSWebViewActivity;
import com.belvetro.screenmirroring.adHelpers.HSAdHelper;
import com.belvetro.screenmirroring.databinding.ActivityNewMainBinding;

public class MainActivity extends AppCompatActivity{
    public static String TAG = "NewMainActivity";
    ActivityNewMainBinding mainBinding;

    /**
     * All cards come from the layout inflated into mainBinding, because setContentView was given
     * the binding's root, so findViewById and the binding fields refer to the same views.
     */
    CardView imageBtn,videosBtn,fbBtn,googleBtn,youtubeBtn,
            castingCardView, settingCardView, howToUseCardView,shareBtn;
    Toolbar newScreenMirroringToolBar;
    /**
     * Request code attached to the location-resolution dialog so its result can be told apart from
     * other results this activity receives.
     */
    private static final int REQUEST_CHECK_SETTINGS = 214;

    String urlLink;

    /**
     * Both are assigned in onCreate before any click listener exists, so setCasting can rely on
     * them being non-null.
     */
    LocationSettingsRequest locationSettingsRequest;
    SettingsClient settingsClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = ActivityNewMainBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());
        // The interstitial call is not gated by the install check below; only the two banner loads
        // are.
        HSAdHelper.showAdMobInterstitialAd(MainActivity.this);
        // When this is false, neither banner view is created and the top and bottom ad containers
        // keep whatever visibility the layout gives them.
        if (HSAdHelper.isAppInstalledFromPlay(this)) {
            loadFacebookBannerAd();
            loadAdMobAds();
        }
        imageBtn = findViewById(R.id.imageBtn);
        videosBtn = findViewById(R.id.videosBtn);
        shareBtn = findViewById(R.id.shareCardView);
        fbBtn = findViewById(R.id.facebookCardView);
        googleBtn = findViewById(R.id.googleCardView);
        youtubeBtn = findViewById(R.id.youtubeCardView);
        castingCardView = findViewById(R.id.castingCardView);
        settingCardView = findViewById(R.id.settingCardView);
        howToUseCardView = findViewById(R.id.howToUSeCardView);

        // High accuracy combined with setAlwaysShow(true) makes the check report
        // RESOLUTION_REQUIRED while location is off, which leads to the system dialog in
        // setCasting rather than a silent failure.
        LocationRequest locationRequest = new LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        locationSettingsRequest = builder.build();
        settingsClient = LocationServices.getSettingsClient(this);

        imageBtn.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, HSImagesMainActivity.class));
        });
        videosBtn.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, HSVideoMainActivity.class));
        });
        shareBtn.setOnClickListener(view -> {
            MainActivity.this.startSharing(MainActivity.this);
        });
        fbBtn.setOnClickListener(view -> {
            // The three web cards differ only in which boolean extra they set, and
            // HSWebViewActivity picks its page from that key.
            Intent intent = new Intent(MainActivity.this,HSWebViewActivity.class);
            intent.putExtra("fbLink",true);
            startActivity(intent);
        });
        googleBtn.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this,HSWebViewActivity.class);
            intent.putExtra("googleLink",true);
            startActivity(intent);});
        youtubeBtn.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this,HSWebViewActivity.class);
            intent.putExtra("youtubeLink",true);
            startActivity(intent);});

        castingCardView.setOnClickListener(view -> {
            setCasting();
        });

        settingCardView.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, HSSettingActivity.class));
        });

        howToUseCardView.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, UserGuideActivity.class));
        });

    }

    /**
     * Builds the shared text as the initialText string, a newline, then the store URL for this
     * package. For an app id a.b, the text ends with "details?id=a.b".
     */
    private void startSharing(MainActivity mainActivity) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        String initTxt = mainActivity.getResources().getString(R.string.initialText);
        String finalTxt = initTxt + "\nhttps://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, mainActivity.getString(R.string.share_subject));
        shareIntent.putExtra(Intent.EXTRA_TEXT, finalTxt);
        // The share_subject string serves as both the EXTRA_SUBJECT and the chooser title, so the
        // two always match.
        startActivity(Intent.createChooser(shareIntent, mainActivity.getString(R.string.share_subject)));
    }

    /**
     * Nothing here starts casting directly; every cast screen is launched from inside the success
     * listener, once the location settings meet the high-accuracy request.
     */
    public void setCasting() {
        settingsClient.checkLocationSettings(locationSettingsRequest).addOnSuccessListener(locationSettingsResponse -> {

                    // Try the cast screens in turn: system display settings, Samsung picker, cast settings
                    try {
                        Intent setting;
                        // The manufacturer name is compared exactly and is case-sensitive, so a
                        // different spelling takes the WIFI_DISPLAY_SETTINGS branch.
                        if (Build.MANUFACTURER.equals("Xiaomi")) {
                            setting = new Intent("android.settings.WIRELESS_SETTINGS");
                        } else {
                            setting = new Intent("android.settings.WIFI_DISPLAY_SETTINGS");
                        }
                        // startActivity throws when no activity handles the action, and that
                        // exception is the only thing that moves control into the next attempt.
                        startActivity(setting);
                    } catch (Exception e) {
                        e.printStackTrace();

                        try {
                            // A vendor-specific picker action, tried only after the first settings
                            // intent could not be started.
                            Intent intent = new Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG");
                            startActivity(intent);
                        } catch (Exception e1) {
                            try {
                                Intent intent = new Intent("android.settings.CAST_SETTINGS");
                                startActivity(intent);
                            } catch (Exception e2) {
                                // Reached only when all three intents fail; this refers to the
                                // activity here because lambdas do not rebind it.
                                Toast.makeText(this, "Device Not Supported", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                })
                .addOnFailureListener(e -> {
                    // The cast assumes the failure is an ApiException. Status codes other than the
                    // two handled below fall through the switch with no message.
                    int statusCode = ((ApiException) e).getStatusCode();
                    switch (statusCode) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                ResolvableApiException rae = (ResolvableApiException) e;
                                // This opens the system dialog to turn location on. Its result
                                // comes back to this activity with REQUEST_CHECK_SETTINGS.
                                rae.startResolutionForResult(this, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException sie) {
                                Log.e(TAG, "Unable to execute request.");
                            }
                            break;
                        // No dialog can fix this case, so it is only logged, and casting is not
                        // started in either failure branch.
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            Log.e(TAG, "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings.");
                    }
                })
                .addOnCanceledListener(() -> Log.e("GPS", "checkLocationSettings -> onCanceled"));

    }


    @Override
    public boolean onSupportNavigateUp() {
        // Up never navigates away; it shows the exit dialog and returns true so the toolbar treats
        // the event as handled.
        exitDialogBox();
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never finishes the activity by itself; only
        // the dialog's Yes ends it.
        HSAdHelper.showAdMobInterstitialAd(MainActivity.this);
        exitDialogBox();
    }

    /**
     * A new dialog is built on every call. It is cancelable, so back or a tap outside dismisses it
     * without closing the app.
     */
    private void exitDialogBox() {
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.exit_dialogbox_layout12);
        // The transparent window background lets the layout's own card shape show, and the window
        // spans the full width with its height fitted to the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ConstraintLayout cardViewNo = dialog.findViewById(R.id.cardView_No);
        ConstraintLayout cardViewYes = dialog.findViewById(R.id.cardView_yes);
        TextView txtViewYes = dialog.findViewById(R.id.txtViewYes);
        TextView txtViewNo = dialog.findViewById(R.id.textViewNo);
        TextView txt = dialog.findViewById(R.id.confirm_textView);
        ConstraintLayout rateUsLayout = dialog.findViewById(R.id.cardView_rateUs);
        ImageButton btnCardViewRating = dialog.findViewById(R.id.cardView_ratingBtn);
        rateUsLayout.setOnClickListener(v ->rateApp());
        btnCardViewRating.setOnClickListener(v -> rateApp());
        // Listeners:
        cardViewNo.setOnClickListener(v -> dialog.dismiss());
        // finishAffinity finishes this activity together with the activities below it in the task
        // that share its affinity.
        cardViewYes.setOnClickListener(v -> finishAffinity());
        NativeAdLayout nativeAdContainer = dialog.findViewById(R.id.native_ad_container);
        // The native ad is a shared static object in HSAdHelper. A loaded ad is inflated into the
        // container right away, an unloaded one triggers a new load instead, and a null one leaves
        // the container as laid out.
        if (HSAdHelper.nativeAds != null) {
            if (HSAdHelper.nativeAds.isAdLoaded()) {
                HSAdHelper.inflateAd(MainActivity.this, HSAdHelper.nativeAds, nativeAdContainer);
            } else {
                HSAdHelper.onLoadFbNativeAd(MainActivity.this);
            }
        }

        dialog.show();
    }

    /**
     * The market: scheme needs an app that handles it. If none exists, startActivity throws and
     * the same details page opens through its https URL instead.
     */
    private void rateApp(){
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * The banner is added to the top container at once, but only onAdLoaded makes the container
     * visible. Errors are ignored, so after a failed load the container keeps its layout
     * visibility.
     */
    private void loadFacebookBannerAd() {
        AdView adView = new AdView(MainActivity.this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);
        mainBinding.mainActivityTopAdsLayout.addView(adView);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }
            @Override
            public void onAdLoaded(Ad ad) {
                mainBinding.mainActivityTopAdsLayout.setVisibility(View.VISIBLE);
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
        // The listener must be attached through the load config before loadAd, otherwise the
        // visibility change in onAdLoaded would never run.
        AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig()
                .withAdListener(adListener)
                .build();
        adView.loadAd(loadAdConfig);
    }
    @SuppressLint("VisibleForTests")
    public void loadAdMobAds() {
        com.google.android.gms.ads.AdView adMobView = new com.google.android.gms.ads.AdView(this);
        adMobView.setAdUnitId(getResources().getString(R.string.admob_banner));
        mainBinding.mainActivityBottomAdsLayout.addView(adMobView);
        adMobView.setAdSize(HSAdHelper.getAdMobSize(MainActivity.this));

        adMobView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(TAG, "onAdLoaded: AdLoaded");
                mainBinding.mainActivityBottomAdsLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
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
                // When the ad's overlay closes, the whole bottom container is hidden, and nothing
                // here shows it again until another load succeeds.
                mainBinding.mainActivityBottomAdsLayout.setVisibility(View.GONE);
                Log.d(TAG, "onAdLoaded: AdCloses");
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobView.loadAd(adRequest);
    }
}
