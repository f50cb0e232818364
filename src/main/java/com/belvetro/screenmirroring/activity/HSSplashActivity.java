/*
 * Shows the launch screen: it applies the saved language, sends a first-run user to the guide,
 * starts ad loading when HSAdHelper reports a Play install, and reveals the start button after a
 * three-second spinner. Tapping start checks fine location. If it is granted, MainActivity opens
 * with the "mainActivityLoad" extra; otherwise a dialog offers the permission request, and a grant
 * there also opens MainActivity. Back shows an exit dialog with rate links and a Facebook native
 * ad taken from HSAdHelper's static state. ListPermissionNeeded is filled by
 * checkLocationPermission and read by requestLocationPermissions, so the check must run before the
 * request.
 */
package com.belvetro.screenmirroring.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.facebook.ads.NativeAdLayout;
import com.belvetro.screenmirroring.R;
import com.belvetro.screenmirroring.activity.help.UserGuideActivity;
import com.belvetro.screenmirroring.adHelpers.HSAdHelper;
import com.belvetro.utils.MySharedPrefHandler;
import com.belvetro.utils.constant.ConstantClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class HSSplashActivity extends AppCompatActivity {

    CardView splashStartBtn;
    TextView privacyPolicyTextView, slashTextView;
    ProgressBar splashScreenProgressbar;
    String[] appPermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    public static final String TAG = "SplashScreenActivity";
    public static final int PERMISSIONS_REQUEST_CODE = 2;
    /**
     * Request code matched in onRequestPermissionsResult to pick out the location request started
     * by the dialog's Allow button.
     */
    public static final int PERMISSIONS_Location_REQUEST_CODE = 3;
    /**
     * The one permission the start button needs; checkLocationPermission walks this array.
     */
    String[] appLocationPermission = {
            android.Manifest.permission.ACCESS_FINE_LOCATION };
    /**
     * Written by checkLocationPermission and read by requestLocationPermissions. It holds at most
     * one entry, because the check clears it and stops at the first missing permission.
     */
    ArrayList<String> ListPermissionNeeded = new ArrayList<>();
    Context context;
    MySharedPrefHandler mySharedPrefHandler;
    LinearLayout adMobLinearLayout;

    /**
     * Makes langCode the process default locale and pushes a fresh Configuration holding only that
     * locale into the context's resources. For example, "fr" makes later string lookups use French
     * resources where they exist. onCreate calls it before setContentView so the inflated layout
     * uses the new locale.
     */
    public static void changeLanguage(Context context, String langCode)
    {
        /*
         *  Loading local details into system
         */
        Locale localeNew = new Locale(langCode);
        Locale.setDefault(localeNew);
        /*
         *  Setting those details into configuration saved
         */
        Configuration configNew = new Configuration();
        // Before API 17 the public locale field is the only setter; from API 17 on, setLocale is
        // used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            configNew.locale = localeNew;
        }
        else
        {
            configNew.setLocale(new Locale(langCode));
        }
        /*
         *  Setting those configuration saved into resources - this will reload resources for the new locale
         */
        context.getResources().updateConfiguration(configNew,
                context.getResources().getDisplayMetrics());

    }
    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.context = this;
        this.mySharedPrefHandler = new MySharedPrefHandler(this);
        // Falls back to "en" when no language has been saved yet.
        String localeString = mySharedPrefHandler.Get_String_Value(ConstantClass.SAVED_LOCALE,"en");
        changeLanguage(this.context,localeString);
        // IS_FIRST_RUN defaults to true, so the guide opens on top until a false value is stored.
        // This activity keeps building its UI underneath.
        if (mySharedPrefHandler.Get_Boolean_Value(ConstantClass.IS_FIRST_RUN,true)){
            startActivity(new Intent(this.context,UserGuideActivity.class));
        }
        // UI build up stuffs
        setContentView(R.layout.activity_spalsh_screen);
        splashStartBtn =  findViewById(R.id.splashStartBtn);
        privacyPolicyTextView = findViewById(R.id.privacyPolicyTextView);
        privacyPolicyTextView.setText(getResources().getString(R.string.privacy_text));
        slashTextView = findViewById(R.id.slashTextView);
        slashTextView.setText(getResources().getString(R.string.screen_mirroring_text));
        splashScreenProgressbar = findViewById(R.id.splashScreenProgressbar);
        this.adMobLinearLayout = findViewById(R.id.splashAdsMobLayout);

        // The three ad loaders run only for a Play install; otherwise none of them is started
        // here.
        if (HSAdHelper.isAppInstalledFromPlay(this.context)){
            HSAdHelper.onLoadAdMobInterstitial(this);
            HSAdHelper.onLoadFbNativeAd(this);
            HSAdHelper.onLoadFbInterstitial(this);
        }



        // Tints the indeterminate spinner drawable in place with the app's light orange color.
        DrawableCompat.setTint(splashScreenProgressbar.getIndeterminateDrawable(), getResources().getColor(R.color.orangeLightColor));
        splashStartBtn.setOnClickListener(v -> {

            // The permission is checked again on every tap, so a grant made in system settings is
            // picked up without restarting.
            if (checkLocationPermission()) {
                Intent it = new Intent(HSSplashActivity.this, MainActivity.class);
                it.putExtra("mainActivityLoad",true);
                startActivity(it);
            }
            else {
                locationDialogue(HSSplashActivity.this);
            }
        });

        // The Handler is created on the main thread in onCreate, so after 3000 ms the views are
        // swapped on the UI thread: the spinner hides and the start button appears.
        new Handler().postDelayed(() -> {
            splashScreenProgressbar.setVisibility(View.INVISIBLE);
            splashStartBtn.setVisibility(View.VISIBLE);
        }, 3000);

        privacyPolicyTextView.setOnClickListener((View v) -> {
           privacyPolicyDialog();
        });
    }
    /**
     * Returns false at the first permission that is not granted, leaving exactly that permission
     * in ListPermissionNeeded. When all are granted it returns true and the list stays empty.
     */
    public boolean checkLocationPermission() {
        ListPermissionNeeded.clear();
        for (String permission1 : appLocationPermission) {
            if (ContextCompat.checkSelfPermission(this, permission1) != PackageManager.PERMISSION_GRANTED) {
                ListPermissionNeeded.add(permission1);
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing when the list is empty, for example if the last check passed.
     */
    public void requestLocationPermissions() {
        if (!ListPermissionNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, ListPermissionNeeded.toArray(new String[ListPermissionNeeded.size()]), PERMISSIONS_Location_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the location request code is handled. Each result other than DENIED starts
        // MainActivity, without the extra that the start button adds.
        if (requestCode == PERMISSIONS_Location_REQUEST_CODE) {
            Map<String, Integer> perms = new HashMap<>();
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    perms.put(permissions[i], grantResults[i]);
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                }
            }
        }
    }
    /**
     * The dialog is full screen with no title bar over a transparent background. The later
     * setCanceledOnTouchOutside(true) overrides the earlier false, so an outside tap dismisses it,
     * and the OK button dismisses it too.
     */
    private void privacyPolicyDialog(){
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_privacy);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        TextView okayBtn = dialog.findViewById(R.id.btn_okay);
        okayBtn.setOnClickListener((View v) -> {
            dialog.dismiss();
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();



    }

    /**
     * Back cannot close this dialog. It closes only through Allow, which first requests the
     * permissions gathered by the last check, or through Deny.
     */
    public void locationDialogue(Context context1) {

        Dialog dialog = new Dialog(context1);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.location_permission_dialogue_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final CardView allowLocationCardView = dialog.findViewById(R.id.allowLocationCardView);
        final CardView denyLocationCardView = dialog.findViewById(R.id.denyLocationCardView);
        allowLocationCardView.setOnClickListener((View v) -> {
            requestLocationPermissions();
            dialog.dismiss();


        });
        denyLocationCardView.setOnClickListener(v -> {
            dialog.dismiss();

        });
        dialog.show();

    }
    /**
     * Back never finishes the activity directly; leaving goes through the exit dialog's yes
     * button.
     */
    @Override
    public void onBackPressed() {
        exitDialogBox();

    }
    private void exitDialogBox(){
        //Declaring exitDialog
        final Dialog exitDialog = new Dialog(this);
        exitDialog.setCancelable(true);
        exitDialog.setContentView(R.layout.exit_dialogbox_layout12);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        final ConstraintLayout NoBtn = exitDialog.findViewById(R.id.cardView_No);
        final ConstraintLayout yesBtn = exitDialog.findViewById(R.id.cardView_yes);
        final TextView yesText_TextView = exitDialog.findViewById(R.id.txtViewYes);
        final TextView NoText_TextView = exitDialog.findViewById(R.id.textViewNo);
        final TextView confirm_textView = exitDialog.findViewById(R.id.confirm_textView);
        final ConstraintLayout CardView_RateUs = exitDialog.findViewById(R.id.cardView_rateUs);
        final ImageButton Rating_button = exitDialog.findViewById(R.id.cardView_ratingBtn);
        CardView_RateUs.setOnClickListener((View v) -> {
            rateApp();

        });
        Rating_button.setOnClickListener((View v) -> {
            rateApp();

        });
        NoBtn.setOnClickListener((View v) -> {
            //Dismiss the dialog box.
            exitDialog.dismiss();
        });
        yesBtn.setOnClickListener((View v) -> {
            // finishAffinity closes this activity together with those below it in the same task.
            finishAffinity();
        });



        //Show the loaded native ad, or load one if it isn't ready yet
        NativeAdLayout adLayout = exitDialog.findViewById(R.id.native_ad_container);
        // If no native ad object exists yet, nothing is loaded here. A loaded ad is inflated into
        // the container; otherwise a new load starts and this dialog shows without the ad.
        if (HSAdHelper.nativeAds != null) {


            if (HSAdHelper.nativeAds.isAdLoaded()) {
                HSAdHelper.inflateAd(this, HSAdHelper.nativeAds, adLayout);
            } else {
                HSAdHelper.onLoadFbNativeAd(this);
            }
        }
        // Dialog Display function
        exitDialog.show();

    }

    /**
     * Tries the store app through the market scheme for this package. If starting that intent
     * throws, for example when no app handles market links, it opens the web store page for the
     * same package instead.
     */
    private void rateApp() {
        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getPackageName()));
            startActivity(rateIntent);
        } catch (Exception e) {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + getPackageName()));
            startActivity(rateIntent);
        }
    }
}
