// Stand-in for emoji2's FontRequestEmojiCompatConfig under its generated name. Its loader b_2
// (FontRequestMetadataLoader) asks the font provider the request names, through a_2
// (FontProviderHelper), and runs the load as app.startup.StartupTask kind 2 on a background thread.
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
import fontprovider.FontInfo;

import java.util.ArrayList;
import java.util.List;

public class j_2 {

    /**
     * Stands for FontProviderHelper. a(..) is fetchFonts: the query core's FontsContractCompat
     * makes, without its check of the provider's signing certificates (Robolectric's package
     * manager has none to compare).
     */
    public static class a_2 {
        public FontsContractCompat.FontFamilyResult a(Context context, FontRequest request) {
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

    public static class b_2 {
        public final Context a;
        public final FontRequest b;
        public final a_2 c;
        public final Object d_4 = new Object();
        public d_2.h_2 h;

        public b_2(Context context, FontRequest request) {
            this.a = context.getApplicationContext();
            this.b = request;
            this.c = new a_2();
        }

        /** load(callback): keeps the callback and runs the load on a background thread. */
        public void c(d_2.h_2 callback) {
            synchronized (d_4) {
                h = callback;
            }
            new Thread(new StartupTask(this), "emojiCompat").start();
        }

        /** retrieveFontInfo(): asks the font provider and returns the first font. */
        public FontInfo d() {
            FontsContractCompat.FontInfo[] fonts = c.a(a, b).getFonts();
            if (fonts == null || fonts.length == 0) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            return new FontInfo(fonts[0]);
        }

        /** cleanUp(): drops the callback, so nothing more is reported. */
        public void b() {
            synchronized (d_4) {
                h = null;
            }
        }
    }
}
