/*
 * Exercises the image, video and audio browsers against MediaStore rows added in each test. Paths
 * are built under a temporary folder, and only the image test writes a real file; the other rows
 * name files that do not exist. browserWithTwoFolders() or a direct start opens a browser, and
 * openFolder() checks a folder card's name and count before opening its file screen. The file rows
 * are checked for order, names and dates before a tap opens HSMediaPlayerPlayActivity. date()
 * formats expected times in the JVM's default zone, which the last test changes and restores.
 */
package com.belvetro.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvetro.screenmirroring.activity.MainActivity;
import com.belvetro.screenmirroring.activity.mediaactivities.HSAudioMainActivity;
import com.belvetro.screenmirroring.activity.mediaactivities.HSAudiosFolderFilesActivity;
import com.belvetro.screenmirroring.activity.mediaactivities.HSImagesFolderfilesActivity;
import com.belvetro.screenmirroring.activity.mediaactivities.HSImagesMainActivity;
import com.belvetro.screenmirroring.activity.mediaactivities.HSMediaPlayerPlayActivity;
import com.belvetro.screenmirroring.activity.mediaactivities.HSVideoFolderFilesActivity;
import com.belvetro.screenmirroring.activity.mediaactivities.HSVideoMainActivity;
import com.belvetro.utils.constant.ConstantClass;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.imageio.ImageIO;

/** Media folders from MediaStore, a folder's files newest first, then the player. */
public class MediaBrowserTest extends AppTestBase {
    /**
     * Seconds since the epoch; NEW is the larger value, so its rows are listed before OLD rows.
     */
    private static final long OLD = 1_600_000_000L;
    private static final long NEW = 1_700_000_000L;

    /**
     * A fresh root for each test, so paths from one test never exist in another.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    private MediaStoreRows media;

    @Before
    public void storageGranted() {
        // Storage is granted and a fresh set of rows installed before each test.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        media = MediaStoreRows.install();
    }

    /**
     * Builds an absolute path under the temporary root; rows and expected folder paths both use
     * it.
     */
    private String path(String relative) {
        return new File(storage.getRoot(), relative).getPath();
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        assertNotNull(list.getAdapter());
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Only positions already laid out have a holder; the lists here hold two or three rows.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String date(long seconds) {
        // Multiplies by 1000 because the rows hold seconds and Date takes milliseconds; the
        // pattern matches the text on each file row, in the default time zone.
        return new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss").format(new Date(seconds * 1000));
    }

    /** Taps a home-screen card and returns the browser it opens, which lists two folders. */
    private static Activity browserWithTwoFolders(int card, Class<? extends Activity> browserType) {
        Activity home = AppRun.start(new Intent(AppRun.app(), MainActivity.class));
        AppRun.tap(home.findViewById(card));
        Activity browser = AppRun.follow(home);
        assertEquals(browserType, browser.getClass());
        // All three browsers use the same videoFolderRecyclerView id for their folder list.
        assertEquals(2, list(browser, R.id.videoFolderRecyclerView).getAdapter().getItemCount());
        return browser;
    }

    /** Taps a folder card and returns the folder screen it opens. */
    private static <T extends Activity> T openFolder(Activity browser, int position, String name, int count) {
        RecyclerView folders = list(browser, R.id.videoFolderRecyclerView);
        View folder = row(folders, position);
        assertEquals(name, text(folder, R.id.mediaFolderNameTextView));
        // The count is shown as plain text, so two files give the string "2".
        assertEquals(String.valueOf(count), text(folder, R.id.mediaFolderSizeTextView));
        AppRun.tap(folder);
        // The folder screen is whatever the tap started.
        return AppRun.follow(browser);
    }

    @Test
    public void imagesAreGroupedByFolderListedNewestFirstAndShown() throws IOException {
        File picture = storage.newFolder("DCIM", "Camera");
        // Only new.png is written, as a real 8 by 6 PNG, so the player has an image to decode;
        // old.png and shot.png exist only as rows.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", new File(picture, "new.png"));
        // Three rows in two folders: DCIM/Camera holds old.png and new.png, Pictures/Screenshots
        // holds shot.png.
        media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path("DCIM/Camera/old.png"), OLD)
                .add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path("Pictures/Screenshots/shot.png"), OLD)
                .add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path("DCIM/Camera/new.png"), NEW);

        Activity browser = browserWithTwoFolders(R.id.imageBtn, HSImagesMainActivity.class);

        // Camera is the first folder card and counts its two rows.
        Activity folder = openFolder(browser, 0, "Camera", 2);
        assertEquals(HSImagesFolderfilesActivity.class, folder.getClass());
        // The folder path passed on ends with a slash after the folder name.
        assertEquals(path("DCIM/Camera") + "/", folder.getIntent().getStringExtra(ConstantClass.FOLDER_PATH));
        RecyclerView files = list(folder, R.id.mediaPlayRecyclerView);
        assertEquals(2, files.getAdapter().getItemCount());
        // new.png comes first with the NEW date and old.png second, so files are listed newest
        // first.
        assertEquals("new.png", text(row(files, 0), R.id.video_name_textView));
        assertEquals(date(NEW), text(row(files, 0), R.id.videoDateTextView));
        assertEquals("old.png", text(row(files, 1), R.id.video_name_textView));

        AppRun.tap(row(files, 0));
        Activity player = AppRun.follow(folder);
        assertEquals(HSMediaPlayerPlayActivity.class, player.getClass());
        ImageView image = player.findViewById(R.id.imageShowImageView);
        assertEquals(View.VISIBLE, image.getVisibility());
        // For an image, the image view shows and the video view is GONE.
        assertEquals(View.GONE, player.findViewById(R.id.video_play_videoView).getVisibility());
        // Passes only once the decoded picture is set on the view.
        AppRun.waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void videosEndInTheVideoView() {
        // Trips holds beach.mp4 (OLD) and hike.mp4 (NEW); party.mp4 is the single row in
        // DCIM/Camera.
        media.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path("Movies/Trips/beach.mp4"), OLD)
                .add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path("DCIM/Camera/party.mp4"), OLD)
                .add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path("Movies/Trips/hike.mp4"), NEW);

        Activity browser = browserWithTwoFolders(R.id.videosBtn, HSVideoMainActivity.class);
        Activity folder = openFolder(browser, 0, "Trips", 2);
        assertEquals(HSVideoFolderFilesActivity.class, folder.getClass());
        RecyclerView files = list(folder, R.id.mediaPlayRecyclerView);
        assertEquals("hike.mp4", text(row(files, 0), R.id.video_name_textView));
        // Row 1 is beach.mp4, the older file, with the OLD date.
        assertEquals(date(OLD), text(row(files, 1), R.id.videoDateTextView));

        AppRun.tap(row(files, 1));
        Activity player = AppRun.follow(folder);
        assertEquals(View.GONE, player.findViewById(R.id.imageShowImageView).getVisibility());
        View video = player.findViewById(R.id.video_play_videoView);
        assertEquals(View.VISIBLE, video.getVisibility());
        // The video view gets the file path itself as its URI, and the action bar title is the
        // file name.
        assertEquals(path("Movies/Trips/beach.mp4"), shadowOf((android.widget.VideoView) video).getVideoURIString());
        assertEquals("beach.mp4", ((androidx.appcompat.app.AppCompatActivity) player).getSupportActionBar().getTitle());
    }

    @Test
    public void audioRowsOfMp3GetTheMusicNoteAndPlay() {
        // Music holds song.mp3 (OLD) and voice.opus (NEW); memo.opus alone makes the second
        // folder.
        media.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, path("Music/song.mp3"), OLD)
                .add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, path("Recordings/memo.opus"), OLD)
                .add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, path("Music/voice.opus"), NEW);

        // Started directly rather than from a home card.
        Activity browser = AppRun.start(new Intent(AppRun.app(), HSAudioMainActivity.class));
        assertEquals(2, list(browser, R.id.videoFolderRecyclerView).getAdapter().getItemCount());
        Activity folder = openFolder(browser, 0, "Music", 2);
        assertEquals(HSAudiosFolderFilesActivity.class, folder.getClass());
        RecyclerView files = list(folder, R.id.mediaPlayRecyclerView);
        View opus = row(files, 0);
        View mp3 = row(files, 1);
        // voice.opus is newer, so it is row 0 and the mp3 is row 1.
        assertEquals("voice.opus", text(opus, R.id.video_name_textView));
        assertEquals(date(NEW), text(opus, R.id.videoDateTextView));
        assertEquals("song.mp3", text(mp3, R.id.video_name_textView));
        // the mp3 file does not exist: only the music-note resource can give its row a picture
        ImageView note = mp3.findViewById(R.id.pic_holder_image);
        AppRun.waitFor(() -> note.getDrawable() != null);
        // The opus file does not exist either and is not an mp3, so its row gets no picture.
        assertNull(((ImageView) opus.findViewById(R.id.pic_holder_image)).getDrawable());

        AppRun.tap(mp3);
        Activity player = AppRun.follow(folder);
        // Audio plays through the same video view, which is given the file path.
        assertEquals(path("Music/song.mp3"),
                shadowOf((android.widget.VideoView) player.findViewById(R.id.video_play_videoView)).getVideoURIString());
    }

    @Test
    public void aFolderIsCountedOnceAndCutAtTheLastBucketName() {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The two Camera/Camera rows form one folder of 2 and Camera/b.png a folder of 1; both
        // cards are named Camera.
        media.add(images, path("Camera/Camera/a.png"), OLD)
                .add(images, path("Camera/b.png"), OLD)
                .add(images, path("Camera/Camera/c.png"), NEW);

        Activity browser = AppRun.start(new Intent(AppRun.app(), HSImagesMainActivity.class));
        assertEquals(2, list(browser, R.id.videoFolderRecyclerView).getAdapter().getItemCount());
        Activity nested = openFolder(browser, 0, "Camera", 2);
        // The nested folder's path keeps both Camera segments, cut after the last one, so its
        // files are not mixed with the outer folder's.
        assertEquals(path("Camera/Camera") + "/", nested.getIntent().getStringExtra(ConstantClass.FOLDER_PATH));
        Activity outer = openFolder(browser, 1, "Camera", 1);
        // The outer folder's path ends at its single Camera segment.
        assertEquals(path("Camera") + "/", outer.getIntent().getStringExtra(ConstantClass.FOLDER_PATH));
    }

    @Test
    public void anEmptyMediaStoreGivesNoFoldersAndNoFiles() {
        Activity browser = AppRun.start(new Intent(AppRun.app(), HSVideoMainActivity.class));
        // With no rows, the browser's adapter is set but empty.
        assertEquals(0, list(browser, R.id.videoFolderRecyclerView).getAdapter().getItemCount());
        // A folder screen started by hand with a path and no matching rows also lists nothing.
        Activity folder = AppRun.start(new Intent(AppRun.app(), HSAudiosFolderFilesActivity.class)
                .putExtra(ConstantClass.FOLDER_PATH, path("Music/")));
        assertEquals(0, list(folder, R.id.mediaPlayRecyclerView).getAdapter().getItemCount());
    }

    @Test
    public void datesAreShownInTheDevicesTimeZone() {
        TimeZone device = TimeZone.getDefault();
        // UTC+5, an offset that moves NEW past midnight into the next day.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Karachi"));
        try {
            HSImagesFolderfilesActivity folder = AppRun.start(new Intent(AppRun.app(), HSImagesFolderfilesActivity.class)
                    .putExtra(ConstantClass.FOLDER_PATH, path("DCIM/")));
            // 1,700,000,000 s is 14 Nov 2023 22:13:20 UTC, 03:13:20 the next day at UTC+5
            assertEquals("15-Nov-2023 03:13:20", folder.getDateCurrentTimeZone(NEW));
        } finally {
            // Restored so that later tests format dates in the JVM's own zone again.
            TimeZone.setDefault(device);
        }
    }
}
