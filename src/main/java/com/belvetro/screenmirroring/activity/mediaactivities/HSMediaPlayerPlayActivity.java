/*
 * Shows one picked media file: an image through Glide, or an audio or video file through a
 * VideoView with playback controls. Which of the two it uses depends on how the file name ends.
 * The path and the name come from the launching intent under ConstantClass keys, and the name also
 * becomes the toolbar title. A Facebook banner is added above only for Play installs.
 */
package com.belvetro.screenmirroring.activity.mediaactivities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.belvetro.screenmirroring.R;
import com.belvetro.screenmirroring.adHelpers.HSAdHelper;
import com.belvetro.utils.constant.ConstantClass;

public class HSMediaPlayerPlayActivity extends AppCompatActivity {
    Toolbar mediaPlayToolBar;
    VideoView videoPlayVideoView;
    MediaController mediaController;
    ImageView imageShowImageView;
    String videoFileName,folderFileVideoPath;
    static final String TAG = "MediaPlayerPlayActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_player_play);
        mediaPlayToolBar = findViewById(R.id.mediaPlayerPlayToolBar);
        videoPlayVideoView = findViewById(R.id.video_play_videoView);
        imageShowImageView = findViewById(R.id.imageShowImageView);
        setSupportActionBar(mediaPlayToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Intent intent = getIntent();
        if (intent != null) {
            folderFileVideoPath = intent.getStringExtra(ConstantClass.FOLDER_FILE_VIDEO_PATH);
            Log.d(TAG, "onCreate: Video Path:  "+folderFileVideoPath);
            videoFileName = getIntent().getStringExtra(ConstantClass.FOLDER_FILE_VIDEO_NAME);
                // Matching is by the name's ending and is case-sensitive, so "a.jpg" shows as an
                // image while "a.JPG" matches neither branch, and both views keep their layout
                // visibility. The endings are matched without a dot.
                if (videoFileName.endsWith("jpg") || videoFileName.endsWith("jpeg") || videoFileName.endsWith("png")) {
                    imageShowImageView.setVisibility(View.VISIBLE);
                    videoPlayVideoView.setVisibility(View.GONE);
                    Glide.with(this).load(folderFileVideoPath).into(imageShowImageView);
                } else if (videoFileName.endsWith("mp4") || videoFileName.endsWith("opus") || videoFileName.endsWith("mp3")) {
                    imageShowImageView.setVisibility(View.GONE);
                    videoPlayVideoView.setVisibility(View.VISIBLE);
                    // The MediaController supplies the play, pause and seek controls. The start
                    // call needs no wait for preparation, because VideoView holds the request
                    // until the media is ready.
                    mediaController = new MediaController(this);
                    videoPlayVideoView.setVideoURI(Uri.parse(folderFileVideoPath));
                    videoPlayVideoView.setMediaController(mediaController);
                    videoPlayVideoView.requestFocus();
                    videoPlayVideoView.start();
                }
            // The title is the raw file name, extension included; it is set in both branches and
            // also when no branch matched.
            getSupportActionBar().setTitle(videoFileName);
        }

        if (HSAdHelper.isAppInstalledFromPlay(this)) {
            loadFacebookBannerAd();
        }

    }

    @Override
    public void onBackPressed() {
        // Adds nothing to the default Back behaviour.
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts like Back.
        super.onBackPressed();
        return true;
    }

    /**
     * Adds a 50dp-tall Facebook banner to the top ads layout and shows the layout only once an ad
     * loads; load errors leave it as it was.
     */
    private void loadFacebookBannerAd() {
        LinearLayout fbBannerAdContainer = findViewById(R.id.mediaPlayerPlayActivityTopAdsLayout);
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


}
