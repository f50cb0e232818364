/*
 * Lets the user pick the app's display language from a fixed list of seventeen names with flag
 * icons, then switches the locale and opens MainActivity. onCreate builds the list and hands it to
 * HSLanguagesAdapter with a callback. The adapter reports the chosen display name, and setLocale
 * maps that name to a language code. changeLanguage applies the code to the JVM default locale and
 * to this context's resources, stores it with MySharedPrefHandler under
 * ConstantClass.SAVED_LOCALE, passes it to LocalManager and starts MainActivity. When
 * HSAdHelper.isAppInstalledFromPlay returns true, a Facebook banner goes into the top container
 * and an AdMob banner into the bottom one.
 */
package com.belvetro.screenmirroring.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.belvetro.screenmirroring.R;
import com.belvetro.screenmirroring.adHelpers.HSAdHelper;
import com.belvetro.screenmirroring.adapter.HSLanguagesAdapter;
import com.belvetro.screenmirroring.interfaces.Language_selection_interface;
import com.belvetro.screenmirroring.modelclass.HSLanguagesModelClass;
import com.belvetro.utils.LocalManager;
import com.belvetro.utils.MySharedPrefHandler;
import com.belvetro.utils.constant.ConstantClass;

import java.util.ArrayList;
import java.util.Locale;

public class HSLanguagesActivity extends AppCompatActivity {
    RecyclerView languagesRecyclerView;
    HSLanguagesAdapter LanguagesAdapter;
    /**
     * Backing list for the adapter, filled once in onCreate; its order is the order the rows
     * appear on screen.
     */
    ArrayList<HSLanguagesModelClass> languagesModelClassArrayList = new ArrayList<>();
    Toolbar languagesToolbar;
    Context context;

    /**
     * Created in onCreate, and changeLanguage writes through it, so changeLanguage must not run
     * before onCreate has set this field.
     */
    MySharedPrefHandler mySharedPrefHandler;
    private String TAG;

    /**
     * Applies lang in order to the JVM default, this context's resources, the saved preference and
     * LocalManager, then opens MainActivity on top of this screen without finishing it. For
     * example, a pick of "Spanish" arrives as "es", so Locale("es") becomes the default and this
     * context's resources resolve against it.
     */
    public void changeLanguage(Context context, String lang) {
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        // A fresh Configuration rather than a copy of the current one, so only its locale is set
        // before it is passed to updateConfiguration.
        Configuration config = new Configuration();

        // Before API 17 the locale field is assigned directly, and from API 17 setLocale is used;
        // both branches then make the same updateConfiguration call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.locale = myLocale;
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

        } else {
            config.setLocale(new Locale(lang));
            context.getResources().updateConfiguration(config,
                    context.getResources().getDisplayMetrics());

        }

        // Stored before MainActivity is started, so the new value is already written when that
        // start is requested.
        mySharedPrefHandler.Set_String_Value(ConstantClass.SAVED_LOCALE, lang);
        // MyApplication reapplies the language LocalManager saved, at each start.
        LocalManager.setNewLocale(context, lang);
        // context is this activity, so a plain Intent starts the screen without a new-task flag,
        // and this activity stays on the back stack behind it.
        context.startActivity(new Intent(context, MainActivity.class));


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_languages);
        languagesRecyclerView = findViewById(R.id.languagesRecyclerView);
        languagesToolbar = findViewById(R.id.languageToolBar);
        context = HSLanguagesActivity.this;

        mySharedPrefHandler = new MySharedPrefHandler(HSLanguagesActivity.this);

        setSupportActionBar(languagesToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        languagesToolbar.setTitle(getResources().getString(R.string.language_text));
        // Both banners are requested only when this check passes; otherwise the ad containers are
        // left as the layout defines them.
        if (HSAdHelper.isAppInstalledFromPlay(this)) {
            loadFacebookBannerAd();
            loadAdMobAds();
        }


        // Each display name here must match a case label in setLocale exactly, or a tap falls to
        // the empty default and nothing changes.
        languagesModelClassArrayList.add(new HSLanguagesModelClass("English", R.drawable.ic_united_kingdom));
        languagesModelClassArrayList.add(new HSLanguagesModelClass("Urdu", R.drawable.ic_pakistan));
        languagesModelClassArrayList.add(new HSLanguagesModelClass("Arabic", R.drawable.ic_united_arab_emirates));
        languagesModelClassArrayList.add(new HSLanguagesModelClass("Mandarin", R.drawable.ic_china));
        languagesModelClassArrayList.add(new HSLanguagesModelClass("Serbian", R.drawable.ic_serbia));
        languagesModelClassArrayList.add(new HSLanguagesModelClass("Japanese", R.drawable.ic_japan));
        languagesModelClassArrayList.add(new HSLanguagesModelClass("Turkish", R.drawable.ic_turkey));
        languagesModelClassArrayList.add(new HSLanguagesModelClass("Bengali", R.drawable.ic_bangladesh));
        languagesModelClassArrayList.add(new HSLanguagesModelClass("Hindi", R.drawable.ic_india));
        languagesModelClassArrayList.add(new HSLanguagesModelClass("Russian", R.drawable.ic_russia));
        languagesModelClassArrayList.add(new HSLanguagesModelClass("Indonesian", R.drawable.ic_indonesia));
        languagesModelClassArrayList.add(new HSLanguagesModelClass("Italian", R.drawable.ic_italy));
        languagesModelClassArrayList.add(new HSLanguagesModelClass("Spanish", R.drawable.ic_spain));
        languagesModelClassArrayList.add(new HSLanguagesModelClass("French", R.drawable.ic_france));
        languagesModelClassArrayList.add(new HSLanguagesModelClass("German", R.drawable.ic_germany));
        languagesModelClassArrayList.add(new HSLanguagesModelClass("Portuguese", R.drawable.ic_brazil));
        languagesModelClassArrayList.add(new HSLanguagesModelClass("Thai", R.drawable.ic_thailand));


        // The callback receives the display name of the tapped row and forwards it unchanged to
        // setLocale.
        LanguagesAdapter = new HSLanguagesAdapter(HSLanguagesActivity.this, languagesModelClassArrayList, new Language_selection_interface() {
            @Override
            public void OnLangSelected(String s) {
                setLocale(s);

            }
        });
        languagesRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        languagesRecyclerView.setAdapter(LanguagesAdapter);


    }

    /**
     * Maps a display name to the code passed to changeLanguage, and matching is exact and
     * case-sensitive. A name with no case, such as "english", runs the empty default, so no
     * locale, preference or screen change happens. A null s would throw, because a switch on a
     * String calls hashCode on it.
     */
    private void setLocale(String s) {
        switch (s) {
            case "English":
                changeLanguage(context, "en");
                break;
            case "Urdu":
                changeLanguage(context, "ur");
                break;
            case "Pashto":
                changeLanguage(context, "psr");
                break;

            case "Turkish":
                changeLanguage(context, "tr");
                break;
            case "Bengali":
                changeLanguage(context, "bn");
                break;
            case "Serbian":
                changeLanguage(context, "sr");
                break;
            case "Hindi":
                changeLanguage(context, "hi");
                break;
            case "Mandarin":
                changeLanguage(context, "mdr");
                break;
            case "Kyrgyz":
                changeLanguage(context, "ky");
                break;
            case "Japanese":
                changeLanguage(context, "ja");
                break;

            case "Indonesian":
                changeLanguage(context, "in");
                break;
            case "Italian":
                changeLanguage(context, "it");
                break;
            case "Russian":
                changeLanguage(context, "ru");
                break;
            case "Arabic":
                changeLanguage(context, "ar");
                break;

            case "Persian":
                changeLanguage(context, "fa");
                break;
            case "Portuguese":
                changeLanguage(context, "pt");
                break;
            case "Spanish":
                changeLanguage(context, "es");
                break;
            case "German":
                changeLanguage(context, "de");
                break;
            case "French":
                changeLanguage(context, "fr");
                break;
            case "Thai":
                changeLanguage(context, "th");
                break;

            default:

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The toolbar up arrow behaves like the back button, so it returns to the previous screen
     * instead of relaunching a parent.
     */
    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    /**
     * Creates a 50dp-high Facebook banner with the placement id from R.string.banner_add and adds
     * it to the top container at once. The container is made visible only in onAdLoaded, and
     * onError does nothing, so a failed load leaves it as the layout set it.
     */
    private void loadFacebookBannerAd() {
        final LinearLayout fbBannerAdContainer = findViewById(R.id.languageActivityTopAdsLayout);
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


        // The listener is attached through the load config, so it has to be built into that config
        // before loadAd is called.
        AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
        adView.loadAd(loadAdConfig);
    }



    /**
     * Creates an AdMob banner for the bottom container, with the unit from R.string.admob_banner
     * and a size from HSAdHelper.getAdMobSize for this activity.
     */
    public void loadAdMobAds() {
        final LinearLayout adContainerView = findViewById(R.id.languageActivityBottomAdsLayout);
        // Create a new ad view.
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.admob_banner));
        adContainerView.addView(adView);
        // The unit id and the size are both set before loadAd, because AdMob needs both before a
        // request can be made.
        adView.setAdSize(HSAdHelper.getAdMobSize(HSLanguagesActivity.this));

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
                // Closing an opened ad hides the whole bottom container, and nothing in this class
                // shows it again.
                adContainerView.setVisibility(View.GONE);
                Log.d(TAG, "onAdLoaded: AdCloses");
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
}
