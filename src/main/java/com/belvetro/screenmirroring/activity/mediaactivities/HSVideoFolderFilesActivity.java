/*
 * Lists, one per row, the videos whose stored path contains a folder path passed in the intent,
 * each with its name, path and modified time. onCreate calls the Facebook interstitial helper,
 * adds banners for Play installs, runs getAllImagesByFolder on the main thread and hands the
 * result to the adapter. getAllImagesByFolder relies on getDateCurrentTimeZone to turn each row's
 * seconds timestamp into text. The spinner gives way to the list after 2000 ms.
 */
package com.belvetro.screenmirroring.activity.mediaactivities;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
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
import com.belvetro.screenmirroring.adapter.HSVideoFolderFilesAdapter;
import com.belvetro.screenmirroring.interfaces.HSMediaFolderItemClickListener;
import com.belvetro.screenmirroring.modelclass.HSMediaModelClass;
import com.belvetro.utils.constant.ConstantClass;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class HSVideoFolderFilesActivity extends AppCompatActivity implements HSMediaFolderItemClickListener {
    public static final String TAG = "VideoFolderActivity";
    RecyclerView videoFolderFilesRecyclerView;
    CardView videoFolderFilesCardView;
    GridLayoutManager gridLayoutManager;
    Toolbar mediaPlayToolBar;
    String folderPath;
    HSVideoFolderFilesAdapter videoFolderFilesAdapter;
    ArrayList<HSMediaModelClass> videoModelClassArrayList = new ArrayList<>();
    ProgressBar videoFolderFilesProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_play_files);
        // HSAdHelper.showFbInterstitial is called on every entry, before and outside the
        // Play-install check that guards the banners.
        HSAdHelper.showFbInterstitial();
        if (HSAdHelper.isAppInstalledFromPlay(this)) {
            loadFacebookBannerAd();
            loadAdMobAds();
        }
        mediaPlayToolBar = findViewById(R.id.mediaPlayToolBar);
        // The path from the launching intent is used as a substring pattern in the query, not as
        // an exact folder.
        folderPath = getIntent().getStringExtra(ConstantClass.FOLDER_PATH);
        // The query runs before the views are found, which works because it only uses the content
        // resolver.
        videoModelClassArrayList = getAllImagesByFolder(folderPath);
        videoFolderFilesProgressBar=findViewById(R.id.videoPlayProgressbar);
        DrawableCompat.setTint(videoFolderFilesProgressBar.getIndeterminateDrawable(),getResources().getColor(R.color.orangeLightColor));
        videoFolderFilesRecyclerView=findViewById(R.id.mediaPlayRecyclerView);
        videoFolderFilesCardView=findViewById(R.id.mediaPlayCardView);
        // One column, so the grid acts as a vertical list.
        gridLayoutManager = new GridLayoutManager(this, 1);
        videoFolderFilesAdapter = new HSVideoFolderFilesAdapter(this, videoModelClassArrayList,this);
        videoFolderFilesRecyclerView.setLayoutManager(gridLayoutManager);
        videoFolderFilesRecyclerView.setAdapter(videoFolderFilesAdapter);
        // The spinner hides and the list shows after 2000 ms, whether or not the query found any
        // rows.
        new Handler().postDelayed(() -> {
            videoFolderFilesProgressBar.setVisibility(View.GONE);
            videoFolderFilesCardView.setVisibility(View.VISIBLE);
        }, 2000);
        setSupportActionBar(mediaPlayToolBar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mediaPlayToolBar.setTitle(getResources().getString(R.string.video_player_text));

    }

    /**
     * timestamp is in seconds. For example, 1,700,000,000 becomes 1,700,000,000,000 ms, shown in
     * the default zone. Any exception yields "".
     */
    public String getDateCurrentTimeZone(long timestamp) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp * 1000L);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
            return sdf.format(calendar.getTime());
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Selects external video rows whose DATA contains path anywhere, using LIKE with % on both
     * sides, so "/sdcard/Movies/" also matches files in its subfolders. No sort order is given,
     * and the rows are reversed afterwards: provider order A, B, C comes back as C, B, A. A null
     * path turns into the pattern "%null%" through string concatenation.
     */
    public ArrayList<HSMediaModelClass> getAllImagesByFolder(String path) {
        ArrayList<HSMediaModelClass> fileItems = new ArrayList<>();
        Uri allVideosUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_MODIFIED};

        // Binding the pattern as a selection argument keeps quotes in the path from altering the
        // SQL, but % and _ in the path still act as LIKE wildcards.
        Cursor cursor = getContentResolver().query(allVideosUri, projection, MediaStore.Video.Media.DATA + " like ? ", new String[]{"%" + path + "%"}, null);
        try {
            // If the query returns null or no rows, the next call throws, the catch closes any
            // cursor, and the empty fileItems is returned.
            cursor.moveToFirst();
            do {
                HSMediaModelClass fileobject = new HSMediaModelClass();
                fileobject.setVideoName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)));
                // Index 3 is DATE_MODIFIED only because of its place in the projection; its value
                // is in seconds, which getDateCurrentTimeZone expects.
                fileobject.setFileTimeDate(getDateCurrentTimeZone(cursor.getLong(3)));
                fileobject.setVideoPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));

                fileItems.add(fileobject);


            } while (cursor.moveToNext());
            cursor.close();
            // Copies from the last index down to 0 into a new list, then clears fileItems; the
            // reversed list holds the same objects.
            ArrayList<HSMediaModelClass> reSortedList = new ArrayList<HSMediaModelClass>();
            for (int k = fileItems.size() - 1; k > -1; k--) {
                reSortedList.add(fileItems.get(k));
            }
            fileItems.clear();
            return reSortedList;
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) cursor.close();
        }


        // Reached only after an exception, with whatever rows were added before it, still in query
        // order.
        return fileItems;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts like Back.
        super.onBackPressed();
        return true;
    }



    @Override
    public void onFolderClick(String value,String path) {

    }

    /**
     * Adds a 50dp-tall Facebook banner to the top ads layout and shows that layout only once an ad
     * loads; errors leave it unchanged.
     */
    private void loadFacebookBannerAd() {
        LinearLayout fbBannerAdContainer = findViewById(R.id.MediaFolderActivityTopAdsLayout);
        AdView adView = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);
        fbBannerAdContainer.addView(adView);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                fbBannerAdContainer.setVisibility(View.VISIBLE);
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
     * Adds an AdMob banner sized by HSAdHelper.getAdMobSize to the bottom ads layout. The layout
     * is shown when an ad loads and hidden when the ad's opened overlay closes.
     */
    public void loadAdMobAds() {
        LinearLayout adContainerView=findViewById(R.id.mainFolderActivityBottomAdsLayout);
        com.google.android.gms.ads.AdView adView  = new  com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.admob_banner));
        adContainerView.addView(adView);
        adView.setAdSize(HSAdHelper.getAdMobSize(this));
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(TAG, "onAdLoaded: AdLoaded");
                adContainerView.setVisibility(View.VISIBLE);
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
                adContainerView.setVisibility(View.GONE);
                Log.d(TAG, "onAdLoaded: AdCloses");

            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

}
