// Stand-in for emoji2's FontRequestEmojiCompatConfig, whose loader members are private there. Its
// MetadataLoader (FontRequestMetadataLoader) asks the font provider the request names, through
// FontProviderHelper, and runs the load as app.startup.StartupTask kind 2 on a background thread.
package androidx.emoji2.text;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.FontsContractCompat.Columns;

import app.startup.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class FontRequestConfig {

    /**
     * fetchFonts: the query core's FontsContractCompat makes, without its check of the provider's signing certificates (Robolectric's package
     * manager has none to compare).
     */
    public static class FontProviderHelper {
        public FontsContractCompat.FontFamilyResult fetchFonts(Context context, FontRequest request) {
            Uri uri = new Uri.Builder().scheme("content").authority(request.getProviderAuthority()).build();
            Uri fileBaseUri = uri.buildUpon().appendPath("file").build();
            String[] projection = {BaseColumns._ID, Columns.FILE_ID, Columns.TTC_INDEX, Columns.WEIGHT,
                    Columns.ITALIC, Columns.RESULT_CODE};
            List<FontsContractCompat.FontInfo> fonts = new ArrayList<>();
            try (Cursor cursor = context.getContentResolver().query(uri, projection, "query = ?",
                    new String[] {request.getQuery()}, null)) {
                if (cursor == null) {
                    throw new RuntimeException("provider not found");
                }
                while (cursor.moveToNext()) {
                    Uri fileUri = ContentUris.withAppendedId(fileBaseUri,
                            cursor.getLong(cursor.getColumnIndexOrThrow(Columns.FILE_ID)));
                    fonts.add(new FontsContractCompat.FontInfo(fileUri,
                            cursor.getInt(cursor.getColumnIndexOrThrow(Columns.TTC_INDEX)),
                            cursor.getInt(cursor.getColumnIndexOrThrow(Columns.WEIGHT)),
                            cursor.getInt(cursor.getColumnIndexOrThrow(Columns.ITALIC)) == 1,
                            cursor.getInt(cursor.getColumnIndexOrThrow(Columns.RESULT_CODE))));
                }
            }
            return new FontsContractCompat.FontFamilyResult(FontsContractCompat.FontFamilyResult.STATUS_OK,
                    fonts.toArray(new FontsContractCompat.FontInfo[0]));
        }
    }

    public static class MetadataLoader {
        public final Context context;
        public final FontRequest request;
        public final FontProviderHelper fontProviderHelper;
        public final Object lock = new Object();
        public EmojiCompat.MetadataRepoLoaderCallback callback;

        public MetadataLoader(Context context, FontRequest request) {
            this.context = context.getApplicationContext();
            this.request = request;
            this.fontProviderHelper = new FontProviderHelper();
        }

        /** Keeps the callback and runs the load on a background thread. */
        public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
            synchronized (lock) {
                this.callback = callback;
            }
            new Thread(new StartupTask(this), "emojiCompat").start();
        }

        /** Asks the font provider and returns the first font. */
        public FontsContractCompat.FontInfo retrieveFontInfo() {
            FontsContractCompat.FontInfo[] fonts = fontProviderHelper.fetchFonts(context, request).getFonts();
            if (fonts == null || fonts.length == 0) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            return fonts[0];
        }

        /** Drops the callback, so nothing more is reported. */
        public void cleanUp() {
            synchronized (lock) {
                callback = null;
            }
        }
    }
}
