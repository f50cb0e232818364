/*
 * Lists the folders that hold audio on shared storage as a two-column grid, and opens
 * HSAudiosFolderFilesActivity with the folder name and path when one is tapped. The data comes
 * from one MediaStore query whose rows are grouped by folder path into HSMediaModelClass entries.
 * setData runs only after the storage permissions are granted. If they are missing, a
 * non-cancelable dialog leads to the system request, and a denial reveals a grant card whose Allow
 * button asks again. The spinner is hidden by fixed-delay timers, not by the query finishing.
 */
package com.belvetro.screenmirroring.activity.mediaactivities;

import android.Manifest;
import android.annotation.SuppressLint;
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

public class HSAudioMainActivity extends AppCompatActivity implements HSMediaFolderItemClickListener {
    /**
     * A new adapter is created on every setData call, bound to the list getMediaFolders just
     * filled.
     */
    HSMediaPlayerMainAdapter MediaFolderFilesAdapter;
    RecyclerView videoFolderFilesRecyclerView;
    /**
     * getMediaFolders clears and refills this same list and returns it, so the field and the
     * adapter's list are one object.
     */
    ArrayList<HSMediaModelClass> mediaModelClassArrayList = new ArrayList<>();
    /**
     * Scratch slot: each cursor row makes a new instance, and only those that start a new folder
     * are kept in the list.
     */
    HSMediaModelClass mediaModelClass;
    GridLayoutManager gridLayoutManager;
    ProgressBar videoFolderFilesProgressBar;
    Toolbar mediaFolderToolbar;
    CardView videoFolderFilesCardView;
    ActivityMediaFolderFilesBinding mainBinding;
    public static final String TAG = "VideoFolderActivity";

    /**
     * Folder paths already turned into entries. getMediaFolders checks it to decide between adding
     * a new entry and updating an existing one.
     */
    ArrayList<String> folderPathList = new ArrayList<>();
    String storageRootPath;

    CardView grantPermissionsCardView,grantPermissionsAllowCardView;
    // Permissions:
public static final int PERMISSIONS_REQUEST_CODE = 2;
    /**
     * Both storage permissions must be granted before setData runs.
     */
    String[] appPermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
/**
 * Filled by checkPermission and read by requestPermissions, so a request only asks for what the
 * latest check found missing.
 */
ArrayList<String> ListPermissionNeeded = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = ActivityMediaFolderFilesBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());
        videoFolderFilesProgressBar = findViewById(R.id.videoFolderFilesProgressbar);
        DrawableCompat.setTint(videoFolderFilesProgressBar.getIndeterminateDrawable(), getResources().getColor(R.color.orangeLightColor));
        videoFolderFilesRecyclerView = findViewById(R.id.videoFolderRecyclerView);
        videoFolderFilesCardView = findViewById(R.id.mediaFolderCardView);
        // A span count of 2 gives the folder grid two columns.
        gridLayoutManager = new GridLayoutManager(HSAudioMainActivity.this, 2);
        mediaFolderToolbar = findViewById(R.id.mediaFolderToolBar);
        grantPermissionsCardView = findViewById(R.id.grantPermissionsCardView);
        grantPermissionsAllowCardView = findViewById(R.id.grantPermissionsAllow);
        setSupportActionBar(mediaFolderToolbar);
        mediaFolderToolbar.setVisibility(View.VISIBLE);
        if (HSAdHelper.isAppInstalledFromPlay(HSAudioMainActivity.this)){
            loadAdMobAds();
            loadFacebookBannerAd();
        }
        // getSupportActionBar is non-null here because setSupportActionBar ran just above.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mediaFolderToolbar.setTitle(getResources().getString(R.string.audios_folder));

        // Runs after 3 seconds whether or not permission was granted, so the card appears even
        // when setData never ran. setData posts a second, identical timer.
        new Handler().postDelayed(() -> {
            videoFolderFilesProgressBar.setVisibility(View.GONE);
            videoFolderFilesCardView.setVisibility(View.VISIBLE);
        }, 3000);

        // With permission already granted the list loads at once; otherwise only the dialog is
        // shown and setData waits for the permission result.
        if (checkPermission()) {
            setData();
        } else {
            storageDialogue(HSAudioMainActivity.this);
        }

        // Asks again for the permissions recorded by the last checkPermission and hides the card;
        // a new denial makes it visible again in onRequestPermissionsResult.
        grantPermissionsAllowCardView.setOnClickListener(view -> {
            requestPermissions();
            grantPermissionsCardView.setVisibility(View.GONE);
        });

    }

    /**
     * Returns false at the first permission that is not granted, so on false the list holds
     * exactly one entry and on true it is empty. If WRITE is denied and READ is granted, the list
     * is [WRITE] and the result is false.
     */
    public boolean checkPermission() {
        ListPermissionNeeded.clear();
        // Loop on the requested permissions defined in appPermission
        for (String permission : appPermission) {
            // if the loop permission not granted, add it on the ListPermissionNeeded
            if (ContextCompat.checkSelfPermission(HSAudioMainActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                ListPermissionNeeded.add(permission);
                return false;
            }
        }
        return true;
    }
    /**
     * When the list is empty no system prompt appears, so calling this before checkPermission, or
     * after everything is granted, does nothing.
     */
    public void requestPermissions() {
        if(!ListPermissionNeeded.isEmpty())
            ActivityCompat.requestPermissions(this, ListPermissionNeeded.toArray(new String[ListPermissionNeeded.size()]), PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored here.
        switch (requestCode){
            case PERMISSIONS_REQUEST_CODE:
                HashMap<String,Integer> ResponsePermission=new HashMap<>();
                // Only the first result is read, which matches the single-permission list built by
                // checkPermission; an interrupted request gives none and counts as denied.
                if(grantResults.length==0||grantResults[0]==PackageManager.PERMISSION_DENIED){
                    if(grantResults.length>0) ResponsePermission.put(permissions[0],grantResults[0]);
                    grantPermissionsCardView.setVisibility(View.VISIBLE);
                }else{
                    setData();
                }
        }
    }
    /**
     * Cancelable is false, so the user must tap a button: Allow starts the system request and Deny
     * reveals the grant card.
     */
    public void storageDialogue(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.storage_permission_dialogue_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        CardView allowLocationCardView = dialog.findViewById(R.id.allowLocationCardView);
        CardView denyLocationCardView = dialog.findViewById(R.id.denyLocationCardView);
        allowLocationCardView.setOnClickListener(v -> {
            requestPermissions();
            dialog.dismiss();
        });
        denyLocationCardView.setOnClickListener(v -> {
            grantPermissionsCardView.setVisibility(View.VISIBLE);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Groups audio rows by folder. For a row at /storage/emulated/0/Music/Album/song.mp3 with
     * bucket Album, the text before the last "Album/" plus "Album/" gives
     * /storage/emulated/0/Music/Album/. The first row with that path creates the entry; later rows
     * overwrite its first pic with their own path and call addpics again.
     */
    private ArrayList<HSMediaModelClass> getMediaFolders() {
        mediaModelClassArrayList.clear();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.BUCKET_ID};
        // With no selection and no sort order, every audio row is read, and folders appear in the
        // order their first row is returned.
        Cursor cursor = this.getContentResolver().query(uri, projection, null, null, null);

        try {
            if (cursor != null) {
                cursor.moveToFirst();
            }
            // On an empty or null result the first getString throws, and the catch returns the
            // list cleared above, so the grid shows nothing.
            do {
                mediaModelClass = new HSMediaModelClass();
                String folderName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                String datapath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                // A row outside a folder of its bucket's name is skipped.
                if (datapath.lastIndexOf(folderName + "/") < 0) continue;
                String folderPath = datapath.substring(0, datapath.lastIndexOf(folderName + "/"));
                folderPath = folderPath + folderName + "/";
                if (!folderPathList.contains(folderPath)) {
                    folderPathList.add(folderPath);
                    mediaModelClass.setFolderPath(folderPath);
                    mediaModelClass.setFolderName(folderName);
                    mediaModelClass.setFirstPic(datapath);
                    mediaModelClass.addpics();
                    mediaModelClassArrayList.add(mediaModelClass);
                } else {
                    // A linear scan over the entries for every repeated row; only the entry whose
                    // path matches is updated.
                    for (int j = 0; j < mediaModelClassArrayList.size(); j++) {
                        if (mediaModelClassArrayList.get(j).getFolderPath().equals(folderPath)) {
                            mediaModelClassArrayList.get(j).setFirstPic(datapath);
                            mediaModelClassArrayList.get(j).addpics();
                        }
                    }
                }
            } while (cursor.moveToNext());

            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            // An exception part way through keeps the entries built so far, so a partial list is
            // returned.
            if (cursor != null) cursor.close();
        }
        return mediaModelClassArrayList;

    }

    @Override
    public void onFolderClick(String folderName, String folderPath) {
        Intent intent = new Intent(HSAudioMainActivity.this, HSAudiosFolderFilesActivity.class);
        intent.putExtra(ConstantClass.FOLDER_NAME, folderName);
        intent.putExtra(ConstantClass.FOLDER_PATH, folderPath);
        startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back and finishes this screen, returning to the previous activity.
        super.onBackPressed();
        return true;
    }

    /**
     * Runs the MediaStore query on the calling thread, then attaches the grid layout manager and a
     * new adapter.
     */
    public void setData() {
        storageRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        mediaModelClassArrayList = getMediaFolders();
        MediaFolderFilesAdapter = new HSMediaPlayerMainAdapter(HSAudioMainActivity.this, mediaModelClassArrayList, HSAudioMainActivity.this);
        videoFolderFilesRecyclerView.setLayoutManager(gridLayoutManager);
        videoFolderFilesRecyclerView.setAdapter(MediaFolderFilesAdapter);
        // A second timer, 4 seconds after setData, with the same effect as the 3-second one in
        // onCreate.
        new Handler().postDelayed(() -> {
            videoFolderFilesProgressBar.setVisibility(View.GONE);
            videoFolderFilesCardView.setVisibility(View.VISIBLE);

        }, 4000);
    }

    @SuppressLint("VisibleForTests")
    private void loadFacebookBannerAd() {
        AdView adView = new AdView(HSAudioMainActivity.this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);
        mainBinding.mediaFolderActivityTopAdsLayout.addView(adView);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }
            @Override
            public void onAdLoaded(Ad ad) {
                mainBinding.mediaFolderActivityTopAdsLayout.setVisibility(View.VISIBLE);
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
        AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig()
                .withAdListener(adListener)
                .build();
        adView.loadAd(loadAdConfig);
    }
    @SuppressLint("VisibleForTests")
    public void loadAdMobAds() {
        com.google.android.gms.ads.AdView adMobView = new com.google.android.gms.ads.AdView(this);
        adMobView.setAdUnitId(getResources().getString(R.string.admob_banner));
        mainBinding.mediaFolderActivityBottomAdsLayout.addView(adMobView);
        adMobView.setAdSize(HSAdHelper.getAdMobSize(HSAudioMainActivity.this));

        adMobView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(TAG, "onAdLoaded: AdLoaded");
                mainBinding.mediaFolderActivityBottomAdsLayout.setVisibility(View.VISIBLE);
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
                mainBinding.mediaFolderActivityBottomAdsLayout.setVisibility(View.GONE);
                Log.d(TAG, "onAdLoaded: AdCloses");
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobView.loadAd(adRequest);
    }
}
