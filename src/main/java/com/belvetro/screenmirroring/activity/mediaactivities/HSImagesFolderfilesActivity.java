/*
 * Shows a single-column list of images whose stored path contains a folder path from the launching
 * intent, reusing the video adapter and the media-play layout. onCreate first inflates the binding
 * and, when the install check passes, starts both banner loads. It then calls the interstitial
 * helper whatever that check returned. Next it queries the images media store through
 * getAllImagesByFolder, which turns each row into a model with a formatted date, and passes the
 * result to the adapter. The list card replaces the spinner after a fixed two seconds.
 */
package com.belvetro.screenmirroring.activity.mediaactivities;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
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
import com.belvetro.screenmirroring.databinding.ActivityMediaPlayFilesBinding;
import com.belvetro.screenmirroring.interfaces.HSMediaFolderItemClickListener;
import com.belvetro.screenmirroring.modelclass.HSMediaModelClass;
import com.belvetro.utils.constant.ConstantClass;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class HSImagesFolderfilesActivity extends AppCompatActivity implements HSMediaFolderItemClickListener {

    public static final String TAG = "VideoFolderActivity";
    ProgressBar videoFolderFilesProgressBar;
    RecyclerView videoFolderFilesRecyclerView;
    GridLayoutManager gridLayoutManager;
    HSVideoFolderFilesAdapter videoFolderFilesAdapter;
    /**
     * Starts empty; the adapter is constructed with the object this field holds at that point,
     * which is the query result.
     */
    ArrayList<HSMediaModelClass> videoModelClassArrayList=new ArrayList<>();
    CardView videoFolderFilesCardView;
    String folderPath;
    Toolbar mediaPlayToolBar;
    ActivityMediaPlayFilesBinding mainBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = ActivityMediaPlayFilesBinding.inflate(getLayoutInflater());
        // The ad loaders write into mainBinding layouts, so they can run only after the binding is
        // inflated and set as content.
        setContentView(mainBinding.getRoot());
        if (HSAdHelper.isAppInstalledFromPlay(HSImagesFolderfilesActivity.this)) {
            loadFacebookBannerAd();
            loadAdMobAds();
        }
        // Runs on every creation, outside the install check.
        HSAdHelper.showFbInterstitial();
        mediaPlayToolBar=findViewById(R.id.mediaPlayToolBar);
        folderPath=getIntent().getStringExtra(ConstantClass.FOLDER_PATH);

        // The query runs synchronously on the main thread, so onCreate does not continue until
        // every matching row is read.
        videoModelClassArrayList = getAllImagesByFolder(folderPath);
        videoFolderFilesProgressBar=findViewById(R.id.videoPlayProgressbar);
        DrawableCompat.setTint(videoFolderFilesProgressBar.getIndeterminateDrawable(),getResources().getColor(R.color.orangeLightColor));
        videoFolderFilesRecyclerView=findViewById(R.id.mediaPlayRecyclerView);
        videoFolderFilesCardView=findViewById(R.id.mediaPlayCardView);
        gridLayoutManager=new GridLayoutManager(this,1);
        videoFolderFilesAdapter=new HSVideoFolderFilesAdapter(this,videoModelClassArrayList,this);
        videoFolderFilesRecyclerView.setLayoutManager(gridLayoutManager);
        videoFolderFilesRecyclerView.setAdapter(videoFolderFilesAdapter);
        // A Handler made with no arguments binds to this thread's looper, so the callback runs on
        // the main thread 2000 ms later, however long the query took.
        new Handler().postDelayed(() -> {
            videoFolderFilesProgressBar.setVisibility(View.GONE);
            videoFolderFilesCardView.setVisibility(View.VISIBLE);
        }, 2000);
        setSupportActionBar(mediaPlayToolBar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mediaPlayToolBar.setTitle("Images Files");
    }

    /**
     * Selects image rows whose DATA contains path anywhere, so files in nested folders also match.
     * It builds one model per row holding the display name, the formatted modified date and the
     * path. The list comes back reversed from the provider's default order, since no sort is
     * requested. On any exception, whatever was collected so far is returned instead.
     */
    public ArrayList<HSMediaModelClass> getAllImagesByFolder(String path) {
        ArrayList<HSMediaModelClass> videoList = new ArrayList<>();
        Uri allImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = { MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE,MediaStore.Images.Media.DATE_MODIFIED};
        String selection = MediaStore.Images.Media.DATA + " like ? ";
        String selectionArgs[] = new String[] {"%"+path+"%"};
        Cursor cursor = getContentResolver().query(allImagesUri, projection, selection, selectionArgs, null);
        try {
            // An empty result still enters the loop once, because a do-while checks its condition
            // afterwards. The read at the invalid position throws, and the catch returns the still
            // empty list.
            cursor.moveToFirst();
            do{
                HSMediaModelClass images = new HSMediaModelClass();
                images.setVideoName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)));
                // Column 3 is DATE_MODIFIED by its position in the projection, so the projection
                // order must stay as it is for this read.
                images.setFileTimeDate(getDateCurrentTimeZone(cursor.getLong(3)));
                images.setVideoPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
                videoList.add(images);
            }while(cursor.moveToNext());
            cursor.close();
            // reverse the order returned by the cursor
            ArrayList<HSMediaModelClass> reversedList=new ArrayList<>();
            // For example, rows A, B, C come out as C, B, A.
            for (int i=videoList.size()-1;i>-1;i--) {
                reversedList.add(videoList.get(i));
            }
            videoList=reversedList;

        } catch (Exception e) {
            e.printStackTrace();
            // The null check covers a query that returned no cursor, which reaches this catch
            // through the moveToFirst call.
            if (cursor != null) cursor.close();
        }

        return  videoList;

    }

    /**
     * Treats timestamp as seconds since the epoch, so 90 becomes 90000 ms before being formatted
     * with the pattern in the device's default zone and locale. A failure returns "".
     */
    public String getDateCurrentTimeZone(long timestamp) {
        try{
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp * 1000);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
            return sdf.format(calendar.getTime());
        }catch (Exception e) {
        }
        return "";
    }
    /**
     * Performs a back action for the toolbar's up arrow and returns true to report the navigation
     * as handled.
     */
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }



    /**
     * An empty implementation of the listener passed to the adapter, so clicks routed here have no
     * effect.
     */
    @Override
    public void onFolderClick(String folderName, String folderPath) {

    }

    /**
     * Builds a 50 dp high Facebook banner with the unit id from resources. The top layout holding
     * it turns visible only once onAdLoaded fires.
     */
    private void loadFacebookBannerAd() {
        AdView adView = new AdView(HSImagesFolderfilesActivity.this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);
        mainBinding.MediaFolderActivityTopAdsLayout.addView(adView);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                mainBinding.MediaFolderActivityTopAdsLayout.setVisibility(View.VISIBLE);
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
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());


    }

    /**
     * Places an AdMob banner in the bottom layout, sized by the helper and given its unit id
     * before loadAd. The layout is shown when the ad loads and hidden on onAdClosed; failures,
     * opens and clicks only log.
     */
    public void loadAdMobAds() {
        com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(HSImagesFolderfilesActivity.this);
        mAdView.setAdUnitId(getResources().getString(R.string.admob_banner));
        mainBinding.mainFolderActivityBottomAdsLayout.addView(mAdView);
        mAdView.setAdSize(HSAdHelper.getAdMobSize(HSImagesFolderfilesActivity.this));
        mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(TAG, "onAdLoaded: AdLoaded");
                mainBinding.mainFolderActivityBottomAdsLayout.setVisibility(View.VISIBLE);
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
                mainBinding.mainFolderActivityBottomAdsLayout.setVisibility(View.GONE);
                Log.d(TAG, "onAdLoaded: AdCloses");
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
