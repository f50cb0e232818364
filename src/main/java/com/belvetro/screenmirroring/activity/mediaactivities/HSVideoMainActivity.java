/*
 * Lists the device's video folders in a two-column grid and opens a folder's file list when one is
 * tapped. onCreate checks storage permission. If it is granted, setData runs at once. If not, a
 * non-cancelable dialog offers to request it, and setData runs from onRequestPermissionsResult
 * once the grant arrives. setData queries MediaStore through getMediaFolders, which groups video
 * rows by folder path, and hands the list to HSMediaPlayerMainAdapter with this activity as the
 * click listener. checkPermission must run before requestPermissions, because it fills the list
 * that requestPermissions asks for. Top and bottom banner ads load only when
 * HSAdHelper.isAppInstalledFromPlay returns true.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.belvetro.screenmirroring.interfaces.HSMediaFolderItemClickListener;
import com.belvetro.screenmirroring.modelclass.HSMediaModelClass;
import com.belvetro.utils.constant.ConstantClass;

import java.util.ArrayList;
import java.util.HashMap;

public class HSVideoMainActivity extends AppCompatActivity implements HSMediaFolderItemClickListener {
    /**
     * Request code sent by requestPermissions and matched in onRequestPermissionsResult; results
     * carrying any other code are ignored.
     */
    public static final int PERMISSIONS_REQUEST_CODE = 2;
    ProgressBar videoFolderFilesProgressBar;
    RecyclerView videoFolderFilesRecyclerView;
    CardView videoFolderFilesCardView;
    GridLayoutManager gridLayoutManager;
    Toolbar mediaFolderToolbar;
    CardView grantPermissionsCardView;
    CardView grantPermissionsAllowCardView;
    HSMediaPlayerMainAdapter MediaFolderFilesAdapter;
    /**
     * Holds one entry per folder; getMediaFolders clears and refills this same list and returns
     * it, and the adapter is built on it.
     */
    ArrayList<HSMediaModelClass> mediaModelClassArrayList = new ArrayList<>();
    /**
     * Folder paths seen so far, used by getMediaFolders to tell a new folder from one that already
     * has an entry; nothing in this class ever clears it.
     */
    ArrayList<String> folderPathList = new ArrayList<>();
    HSMediaModelClass mediaModelClass;
    String storageRootPath;
    String[] appPermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Filled by checkPermission with at most one permission, the first one found missing, because
     * that method returns as soon as it adds one.
     */
    ArrayList<String> ListPermissionNeeded = new ArrayList<>();
    public static final String TAG = "VideoFolderActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_folder_files);
        videoFolderFilesProgressBar = findViewById(R.id.videoFolderFilesProgressbar);
        DrawableCompat.setTint(videoFolderFilesProgressBar.getIndeterminateDrawable(), getResources().getColor(R.color.orangeLightColor));
        videoFolderFilesRecyclerView = findViewById(R.id.videoFolderRecyclerView);
        videoFolderFilesCardView = findViewById(R.id.mediaFolderCardView);
        // Two columns; the manager is attached to the grid only in setData, so without permission
        // the grid has neither layout manager nor adapter.
        gridLayoutManager = new GridLayoutManager(this, 2);
        mediaFolderToolbar = findViewById(R.id.mediaFolderToolBar);
        grantPermissionsCardView = findViewById(R.id.grantPermissionsCardView);
        grantPermissionsAllowCardView = findViewById(R.id.grantPermissionsAllow);
        setSupportActionBar(mediaFolderToolbar);
        mediaFolderToolbar.setVisibility(View.VISIBLE);

        // When HSAdHelper.isAppInstalledFromPlay returns false, no ad is requested and both ad
        // containers keep the visibility the layout gives them.
        if (HSAdHelper.isAppInstalledFromPlay(this)) {
            loadFacebookBannerAd();
            loadAdMobAds();
        }


        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mediaFolderToolbar.setTitle(getResources().getString(R.string.video_player_folder));
        // Reveals the folder card after 3000 ms whether or not permission was granted or any data
        // loaded; setData posts its own 4000 ms reveal as well.
        new Handler().postDelayed(() -> {
            videoFolderFilesProgressBar.setVisibility(View.GONE);
            videoFolderFilesCardView.setVisibility(View.VISIBLE);
        }, 3000);


        if (checkPermission()) {
            setData();
        } else {
            storageDialogue(HSVideoMainActivity.this);
        }
        // Reuses the list that checkPermission built in onCreate and hides the card before the
        // result arrives; a denial makes onRequestPermissionsResult show the card again.
        grantPermissionsAllowCardView.setOnClickListener(view -> {
            requestPermissions();
            grantPermissionsCardView.setVisibility(View.GONE);
        });

    }

    /**
     * Returns true only when every entry in appPermission is granted. It stops at the first
     * missing one: if write is denied, the list holds only WRITE_EXTERNAL_STORAGE and read is not
     * checked.
     */
    public boolean checkPermission() {
        ListPermissionNeeded.clear();
        for (String s : appPermission) {
            if (ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED) {

                ListPermissionNeeded.add(s);
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing when the list is empty, so it depends on an earlier checkPermission call having
     * found a missing permission; the outcome arrives in onRequestPermissionsResult.
     */
    public void requestPermissions() {
        if (!ListPermissionNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(HSVideoMainActivity.this, ListPermissionNeeded.toArray(new String[ListPermissionNeeded.size()]), PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, which matches requestPermissions sending a single
        // permission; an interrupted request gives none and counts as denied.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            HashMap<String, Integer> mapper = new HashMap<>();
            if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (grantResults.length > 0) mapper.put(permissions[0], grantResults[0]);
                grantPermissionsCardView.setVisibility(View.VISIBLE);
            } else {
                // Loads the grid the same way as a permission already granted in onCreate.
                setData();
            }
        }
    }

    /**
     * The dialog is non-cancelable, so back or a tap outside cannot close it. The user must pick
     * allow, which requests the permission, or deny, which shows the in-page grant card instead.
     */
    public void storageDialogue(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.storage_permission_dialogue_layout);
        // The transparent window background lets the layout's own card shape show; the window
        // spans the full width and wraps its content's height.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        final CardView allowCardView = dialog.findViewById(R.id.allowLocationCardView);
        final CardView denyCardView = dialog.findViewById(R.id.denyLocationCardView);

        allowCardView.setOnClickListener(view -> {
            requestPermissions();
            dialog.dismiss();
        });
        denyCardView.setOnClickListener(view -> {
            grantPermissionsCardView.setVisibility(View.VISIBLE);
            dialog.dismiss();
        });
        dialog.show();
    }


    /**
     * Groups every video row into one HSMediaModelClass per folder path; folderPathList records the
     * paths already added so each folder is created once.
     */
    private ArrayList<HSMediaModelClass> getMediaFolders() {
        mediaModelClassArrayList.clear();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String projection[] = {MediaStore.MediaColumns.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.BUCKET_ID};
        // With null selection and sort order, every video row comes back in the provider's default
        // order.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        int column_index_data;
        // A null or empty cursor makes the first getString throw. The catch then closes any cursor
        // and returns the cleared list, so the grid shows no folders. An exception part way
        // through returns the folders gathered up to that row.
        try {
            if (cursor != null) {
                cursor.moveToFirst();
            }
            do {

                // A fresh model is built for every row but is kept only when the row starts a new
                // folder.
                mediaModelClass = new HSMediaModelClass();
                String folder = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                String absoluteFilePath = cursor.getString(column_index_data);
                // folder path runs up to and including the bucket name
                int startLength = absoluteFilePath.lastIndexOf(folder + "/");
                // A row outside a folder of its bucket's name is skipped.
                if (startLength < 0) continue;
                // In a do-while, continue jumps to the moveToNext test, so a skipped row still
                // advances the cursor. Example: for /storage/emulated/0/Movies/Trip/a.mp4 in
                // bucket Trip, lastIndexOf finds Trip/ at 27, dataSet is
                // /storage/emulated/0/Movies/ and folderAdd is /storage/emulated/0/Movies/Trip/.
                String dataSet = absoluteFilePath.substring(0, startLength);
                String folderAdd = (dataSet + folder + "/");

                // Both this contains check and the loop below scan linearly, so grouping work
                // grows with rows times folders.
                if (!folderPathList.contains(folderAdd)) {
                    folderPathList.add(folderAdd);
                    mediaModelClass.setFolderPath(folderAdd);
                    mediaModelClass.setFolderName(folder);
                    mediaModelClass.setFirstPic(absoluteFilePath);
                    // The first row of a folder calls addpics here; every later row of it calls
                    // addpics in the loop below, so each row reaches its folder's entry once.
                    mediaModelClass.addpics();
                    mediaModelClassArrayList.add(mediaModelClass);
                } else {
                    for (int i = 0; i < mediaModelClassArrayList.size(); i++) {
                        if (mediaModelClassArrayList.get(i).getFolderPath().equals(folderAdd)) {
                            // setFirstPic overwrites on every later row, so a folder's picture
                            // ends up as the last of its rows in cursor order.
                            mediaModelClassArrayList.get(i).setFirstPic(absoluteFilePath);
                            mediaModelClassArrayList.get(i).addpics();
                        }
                    }
                }
            } while (cursor.moveToNext());
            // Closed here after a full pass; on failure the catch closes it instead.
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) cursor.close();
        }
        // Returns the field itself rather than a copy, so setData's assignment keeps the same
        // list.
        return mediaModelClassArrayList;
    }

    @Override
    public void onFolderClick(String folderName, String folderPath) {
        Intent folderClickIntent = new Intent(HSVideoMainActivity.this, HSVideoFolderFilesActivity.class);
        folderClickIntent.putExtra(ConstantClass.FOLDER_NAME, folderName);
        folderClickIntent.putExtra(ConstantClass.FOLDER_PATH, folderPath);
        startActivity(folderClickIntent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Called only when permission is known to be granted, from onCreate or
     * onRequestPermissionsResult. Each call rescans the videos, builds a new adapter and
     * re-attaches the grid.
     */
    public void setData() {
        storageRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        mediaModelClassArrayList = getMediaFolders();
        MediaFolderFilesAdapter = new HSMediaPlayerMainAdapter(this, mediaModelClassArrayList, this);
        videoFolderFilesRecyclerView.setLayoutManager(gridLayoutManager);
        videoFolderFilesRecyclerView.setAdapter(MediaFolderFilesAdapter);
        new Handler().postDelayed(() -> {
            videoFolderFilesProgressBar.setVisibility(View.GONE);
            videoFolderFilesCardView.setVisibility(View.VISIBLE);
        }, 4000);
    }


    /**
     * Adds a 50 dp Audience Network banner to the top layout. The layout is made visible only in
     * onAdLoaded, so a failed load leaves it as the layout defines it.
     */
    private void loadFacebookBannerAd() {
        LinearLayout linearLayout = findViewById(R.id.mediaFolderActivityTopAdsLayout);
        AdView bannerAd = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);
        linearLayout.addView(bannerAd);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                linearLayout.setVisibility(View.VISIBLE);
                // Ad loaded callback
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
     * Adds an AdMob banner to the bottom container, sized by HSAdHelper.getAdMobSize; the unit id
     * and size are both set before loadAd is called.
     */
    public void loadAdMobAds() {

        LinearLayout adContainerView =findViewById(R.id.mediaFolderActivityBottomAdsLayout);

        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.admob_banner));
        adContainerView.addView(adView);

        adView.setAdSize(HSAdHelper.getAdMobSize(this));

        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d(TAG, "onAdLoaded: AdLoaded");
                // The container becomes visible only after a successful load, and onAdClosed hides
                // it again.
                adContainerView.setVisibility(View.VISIBLE);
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
                adContainerView.setVisibility(View.GONE);
                Log.d(TAG, "onAdLoaded: AdCloses");
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


}
