package com.belvetro.screenmirroring;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;

/**
 * Robolectric has no MediaStore: this provider, registered for MediaStore's authority, answers the
 * app's queries from rows a test adds, with SQLite doing the projection and the LIKE selection.
 * Rows come back in the order they were added, as the platform's default order does.
 */
public class MediaStoreRows extends ContentProvider {
    private SQLiteDatabase db;

    public static MediaStoreRows install() {
        return Robolectric.buildContentProvider(MediaStoreRows.class).create(MediaStore.AUTHORITY).get();
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String table : new String[]{"images", "video", "audio"}) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                    + " bucket_display_name TEXT, bucket_id TEXT, _size INTEGER, date_modified INTEGER)");
        }
        return true;
    }

    /** Adds a file row under uri (Images, Video or Audio EXTERNAL_CONTENT_URI). */
    public MediaStoreRows add(Uri uri, String path, long dateModifiedSeconds) {
        File file = new File(path);
        ContentValues row = new ContentValues();
        row.put("_data", path);
        row.put("_display_name", file.getName());
        row.put("bucket_display_name", file.getParentFile().getName());
        row.put("bucket_id", file.getParent().hashCode());
        row.put("_size", 1000);
        row.put("date_modified", dateModifiedSeconds);
        db.insert(table(uri), null, row);
        return this;
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
