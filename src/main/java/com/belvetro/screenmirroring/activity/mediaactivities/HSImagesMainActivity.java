/*
 * Lists the device's image folders in a two-column grid and opens a tapped folder's contents in
 * another screen. onCreate binds the views and adds banner ads only for Play installs. If storage
 * permissions are already held it calls setData at once; otherwise a dialog leads to
 * requestPermissions, and onRequestPermissionsResult calls setData on grant or shows the grant
 * card on denial. setData runs getMediaFolders, which folds MediaStore image rows into one entry
 * per folder path, and hands that list to the adapter, which reports taps back through
 * onFolderClick. checkPermission has to run before requestPermissions, because it fills the list
 * of permissions to ask for.
 */
package com.belvetro.screenmirroring.activity.mediaactivities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.belvetro.screenmirroring.R;
import com.belvetro.screenmirroring.adHelpers.HSAdHelper;
import com.belvetro.screenmirroring.adapter.HSMediaPlayerMainAdapter;
import com.belvetro.screenmirroring.databinding.ActivityMediaFolderFilesBinding;
import com.belvetro.screenmirroring.interfaces.HSMediaFolderItemClickListener;
import com.belvetro.screenmirroring.modelclass.HSMediaModelClass;
import com.belvetro.utils.constant.ConstantClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the folder-click listener so that the adapter built in setData can call back into
 * this activity with the tapped folder.
 */
public class HSImagesMainActivity extends AppCompatActivity implements HSMediaFolderItemClickListener {
    public static final String TAG = "VideoFolderActivity";
    RecyclerView videoFolderFilesRecyclerView;
    CardView videoFolderFilesCardView;
    GridLayoutManager gridLayoutManager;
    Toolbar mediaFolderToolbar;
    String storageRootPath;
    /**
     * Entries the grid shows; setData replaces it with the list getMediaFolders returns, which is
     * this same object cleared and refilled.
     */
    ArrayList<HSMediaModelClass> mediaModelClassArrayList = new ArrayList<>();
    ProgressBar videoFolderFilesProgressBar;
    HSMediaPlayerMainAdapter MediaFolderFilesAdapter;
    HSMediaModelClass mediaModelClass;
    /**
     * Folder paths that already have an entry, which getMediaFolders uses to tell a new folder
     * from a repeat row.
     */
    ArrayList<String> folderPathList = new ArrayList<>();
    public static final int PERMISSIONS_REQUEST_CODE = 2;
    String[] appPermission = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Written by checkPermission and read by requestPermissions; it holds at most one entry,
     * because checkPermission clears it and returns at the first permission that is missing.
     */
    ArrayList<String> ListPermissionNeeded = new ArrayList<>();
    CardView grantPermissionsCardView, grantPermissionsAllowCardView;
    ActivityMediaFolderFilesBinding mainBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding=ActivityMediaFolderFilesBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());
        videoFolderFilesProgressBar=findViewById(R.id.videoFolderFilesProgressbar);
        // Tints the indeterminate spinner with the app's orange color resource.
        DrawableCompat.setTint(videoFolderFilesProgressBar.getIndeterminateDrawable(),getResources().getColor(R.color.orangeLightColor));
        videoFolderFilesRecyclerView=findViewById(R.id.videoFolderRecyclerView);
        videoFolderFilesCardView=findViewById(R.id.mediaFolderCardView);
        gridLayoutManager = new GridLayoutManager(this, 2);
        mediaFolderToolbar = findViewById(R.id.mediaFolderToolBar);
        grantPermissionsCardView = findViewById(R.id.grantPermissionsCardView);
        grantPermissionsAllowCardView = findViewById(R.id.grantPermissionsAllow);
        setSupportActionBar(mediaFolderToolbar);
        mediaFolderToolbar.setVisibility(View.VISIBLE);

        // Both banners are requested only when HSAdHelper reports a Play install; otherwise no ad
        // views are added to either ads layout.
        if (HSAdHelper.isAppInstalledFromPlay(this)) {
            loadFacebookBannerAd();
            loadAdMobAds();
        }
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mediaFolderToolbar.setTitle(getResources().getString(R.string.images_folder));
        // Hides the spinner and shows the list card after 3000 ms whether or not permission was
        // granted; setData posts the same change again 4000 ms after it runs.
        new Handler().postDelayed(() -> {
            videoFolderFilesProgressBar.setVisibility(View.GONE);
            videoFolderFilesCardView.setVisibility(View.VISIBLE);
        }, 3000);

        // With every permission held, the folders load now; otherwise the dialog lets the user
        // either ask for them or go to the grant card instead.
        if (checkPermission()) {
            setData();
        } else {
            storageDialogue(this);
        }
        // Asks again and hides the card; a second denial makes onRequestPermissionsResult show it
        // again. When ListPermissionNeeded is empty no request is sent, so the card just
        // disappears.
        grantPermissionsAllowCardView.setOnClickListener(v -> {
            requestPermissions();
            grantPermissionsCardView.setVisibility(View.GONE);

        });

    }

    /**
     * Returns true only if every permission in appPermission is granted. On the first one that is
     * not, it records that single permission and returns false without checking the rest.
     */
    public boolean checkPermission() {
        ListPermissionNeeded.clear();
        for (String permission : appPermission) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ListPermissionNeeded.add(permission);
                return false;
            }
        }
        return true;
    }

    /**
     * Asks only for what checkPermission last recorded; with an empty list no request is made, and
     * onRequestPermissionsResult is not called.
     */
    public void requestPermissions() {
        if (!ListPermissionNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, ListPermissionNeeded.toArray(new String[ListPermissionNeeded.size()]), PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, which matches the single permission requested; an
        // interrupted request gives none and counts as denied.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            Map<String, Integer> perms = new HashMap<>();
            if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (grantResults.length > 0) perms.put(permissions[0], grantResults[0]);
                grantPermissionsCardView.setVisibility(View.VISIBLE);
            } else {
                setData();
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user has to press allow or deny to close it: allow
     * sends the permission request, while deny shows the grant card on the screen.
     */
    public void storageDialogue(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.storage_permission_dialogue_layout);
        // A transparent window background lets the dialog layout's own shape show; the window then
        // spans the full width and wraps its content's height.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        CardView allowCardView = dialog.findViewById(R.id.allowLocationCardView);
        CardView denyCardView = dialog.findViewById(R.id.denyLocationCardView);
        allowCardView.setOnClickListener(v -> {
            requestPermissions();
            dialog.dismiss();
        });
        denyCardView.setOnClickListener(v -> {
            grantPermissionsCardView.setVisibility(View.VISIBLE);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Queries every external image row, with no selection and no sort order, and folds the rows
     * into one entry per folder path. If the query returns no rows, the first getString throws,
     * the catch closes the cursor, and the empty list is returned.
     */
    private ArrayList<HSMediaModelClass> getMediaFolders() {

        mediaModelClassArrayList.clear();
        Uri uri;
        Cursor cursor;
        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // DATA gives the file path that the folder path is cut from, and BUCKET_DISPLAY_NAME gives
        // the folder's name.
        String[] projection = {MediaStore.MediaColumns.DATA,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID};

        cursor = getContentResolver().query(uri, projection, null,
                null, null);

        try {
            if (cursor != null)
                cursor.moveToFirst();
            do {
                // A new model object is built for every row, but it is kept only when the row
                // starts a new folder.
                mediaModelClass = new HSMediaModelClass();

                String folderName = cursor.getString(
                        cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));

                String pic = cursor.getString(
                        cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                // A row outside a folder of its bucket's name is skipped.
                if (pic.lastIndexOf(folderName + "/") < 0) continue;
                // Keeps the text before the last occurrence of the bucket name plus a slash, then
                // appends that name and slash again. For example, "/sdcard/DCIM/Camera/a.jpg" with
                // bucket "Camera" gives "/sdcard/DCIM/Camera/". The continue above still advances
                // the loop, since in a do-while it jumps to the moveToNext test.
                String folderPath = pic.substring(0, pic.lastIndexOf(folderName + "/")) + folderName + "/";

                // folderPathList is a field that is never cleared, while mediaModelClassArrayList
                // is cleared on each call.
                if (!folderPathList.contains(folderPath)) {
                    // The first row seen for a folder creates its entry, with that row's file as
                    // its picture.
                    folderPathList.add(folderPath);
                    mediaModelClass.setFolderPath(folderPath);
                    mediaModelClass.setFolderName(folderName);
                    mediaModelClass.setFirstPic(pic);
                    mediaModelClass.addpics();
                    mediaModelClassArrayList.add(mediaModelClass);
                } else {
                    // For a repeat folder, setFirstPic is overwritten, so the stored picture ends
                    // up being the last row read for that folder; addpics is also called once
                    // more.
                    for (int i = 0; i < mediaModelClassArrayList.size(); i++) {
                        if (mediaModelClassArrayList.get(i).getFolderPath().equals(folderPath)) {
                            mediaModelClassArrayList.get(i).setFirstPic(pic);
                            mediaModelClassArrayList.get(i).addpics();
                        }
                    }
                }
            } while (cursor.moveToNext());
            // Closed here after the last row; if any step throws, the catch closes the cursor
            // instead.
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) cursor.close();
        }
        // Returns the field itself rather than a new list.
        return mediaModelClassArrayList;
    }

    @Override
    public void onFolderClick(String folderName, String folderPath) {
        // Passes the tapped folder's name and path to HSImagesFolderfilesActivity under the
        // ConstantClass keys.
        Intent mainIntent = new Intent(HSImagesMainActivity.this, HSImagesFolderfilesActivity.class);
        mainIntent.putExtra(ConstantClass.FOLDER_NAME,folderName);
        mainIntent.putExtra(ConstantClass.FOLDER_PATH,folderPath);
        startActivity(mainIntent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow acts like Back and returns to the previous screen.
        super.onBackPressed();
        return true;
    }

    /**
     * Runs from onCreate or from the permission result, so the MediaStore query happens on the
     * main thread before the adapter and the two-column layout manager are attached.
     */
    public void setData() {
        storageRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        mediaModelClassArrayList = getMediaFolders();
        MediaFolderFilesAdapter = new HSMediaPlayerMainAdapter(this, mediaModelClassArrayList, this);
        videoFolderFilesRecyclerView.setLayoutManager(gridLayoutManager);
        videoFolderFilesRecyclerView.setAdapter(MediaFolderFilesAdapter);
        // When setData runs from onCreate, this fires about one second after the 3000 ms callback
        // has already made the same change.
        new Handler().postDelayed(() -> {
            videoFolderFilesProgressBar.setVisibility(View.GONE);
            videoFolderFilesCardView.setVisibility(View.VISIBLE);
        }, 4000);
    }

    /**
     * Adds a 50dp-tall Facebook banner to the top ads layout and makes that layout visible only
     * once an ad loads; load errors leave it unchanged.
     */
    private void loadFacebookBannerAd() {
        AdView adView = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);
        mainBinding.mediaFolderActivityTopAdsLayout.addView(adView);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                mainBinding.mediaFolderActivityTopAdsLayout.setVisibility(View.VISIBLE);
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
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
    }

    /**
     * Adds an AdMob banner to the bottom ads layout, sized by HSAdHelper.getAdMobSize. The layout
     * is shown when an ad loads and hidden again when the ad's opened overlay closes.
     */
    public void loadAdMobAds() {
        com.google.android.gms.ads.AdView adView  = new  com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.admob_banner));
        mainBinding.mediaFolderActivityBottomAdsLayout.addView(adView);
        adView.setAdSize(HSAdHelper.getAdMobSize(this));
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(TAG, "onAdLoaded: AdLoaded");
                mainBinding.mediaFolderActivityBottomAdsLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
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
                mainBinding.mediaFolderActivityBottomAdsLayout.setVisibility(View.GONE);
                Log.d(TAG, "onAdLoaded: AdCloses");

            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
}
