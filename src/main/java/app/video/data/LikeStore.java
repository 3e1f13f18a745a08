/*
 * Keeps favourites and downloads in one SQLite file, and looks both up by videoid. Both isFavorite
 * and isDownloaded go through exists, which only asks whether any row matches, and isLiked simply
 * delegates to isFavorite. Favourites rely on the UNIQUE column to keep one row per video, while
 * downloads rely on a check before each insert. Both list methods return rows in id order, which
 * is insertion order.
 */
package app.video.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.video.model.DownloadItem;
import app.video.model.HomeItem;

/**
 * The app's one SQLite store: the liked (favourite) videos in tbl_favorite_video and the
 * downloaded ones in tbl_download_video. A video is liked exactly when it is a favourite.
 */
public class LikeStore extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "video_status.db";
    private static final int DATABASE_VERSION = 1;

    public LikeStore(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because videoid is UNIQUE, addFavorite's CONFLICT_REPLACE deletes the old row and
        // inserts a new one with a fresh id, so re-adding a favourite moves it to the end of
        // getFavorites.
        db.execSQL("CREATE TABLE tbl_favorite_video (id INTEGER PRIMARY KEY AUTOINCREMENT, videoid TEXT UNIQUE, url TEXT, thumb TEXT, view TEXT, download TEXT, liked TEXT, title TEXT)");
        // videoid has no UNIQUE constraint here, so only the isDownloaded check in addDownload
        // prevents duplicate rows.
        db.execSQL("CREATE TABLE tbl_download_video (id INTEGER PRIMARY KEY AUTOINCREMENT, videoid TEXT, title TEXT, thumb TEXT, path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isFavorite(String videoId) {
        return exists("tbl_favorite_video", videoId);
    }

    public boolean isLiked(String videoId) {
        return isFavorite(videoId);
    }

    public void addFavorite(String videoId, String videoUrl, String thumbUrl, String view, String download, String liked, String title) {
        ContentValues values = new ContentValues();
        values.put("videoid", videoId);
        values.put("url", videoUrl);
        values.put("thumb", thumbUrl);
        values.put("view", view);
        values.put("download", download);
        values.put("liked", liked);
        values.put("title", title);
        getWritableDatabase().insertWithOnConflict("tbl_favorite_video", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void removeFavorite(String videoId) {
        getWritableDatabase().delete("tbl_favorite_video", "videoid = ?", new String[]{videoId});
    }

    public ArrayList<HomeItem> getFavorites() {
        ArrayList<HomeItem> favorites = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT videoid, url, thumb, title, view, download, liked FROM tbl_favorite_video ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                // Column positions 0 to 6 follow the SELECT list, which matches the HomeItem
                // constructor order: videoid, url, thumb, title, view, download, liked.
                favorites.add(new HomeItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6)));
            }
        }
        return favorites;
    }

    public boolean isDownloaded(String videoId) {
        return exists("tbl_download_video", videoId);
    }

    /** Records a finished download; a video already recorded keeps its one row. */
    public void addDownload(String videoId, String title, String thumbUrl, String filePath) {
        if (isDownloaded(videoId)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("videoid", videoId);
        values.put("title", title);
        values.put("thumb", thumbUrl);
        values.put("path", filePath);
        getWritableDatabase().insert("tbl_download_video", null, values);
    }

    public ArrayList<DownloadItem> getDownloads() {
        ArrayList<DownloadItem> downloads = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT videoid, title, thumb, path FROM tbl_download_video ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                // Positions 0 to 3 follow the SELECT list and match the DownloadItem constructor
                // order.
                downloads.add(new DownloadItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return downloads;
    }

    private boolean exists(String table, String videoId) {
        // The table name is joined into the SQL text and comes only from the two fixed names
        // passed by isFavorite and isDownloaded, while videoId is bound as an argument;
        // moveToFirst is true when at least one row matches.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id FROM " + table + " WHERE videoid = ?", new String[]{videoId})) {
            return cursor.moveToFirst();
        }
    }
}
