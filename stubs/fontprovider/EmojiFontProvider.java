// Stand-in for a downloadable-fonts provider (such as Google Play services' font provider): answers
// the font request "<query>" with the asset "<query>.ttf" (a Debian DejaVu font, which carries no
// emoji metadata) and serves that file. Declared in AndroidManifest.xml with the authority
// "<package>.fonts".
package fontprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.BaseColumns;

import androidx.core.provider.FontsContractCompat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EmojiFontProvider extends ContentProvider {
    /** The query last answered; its file is served as file id 1. */
    private volatile String served;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String query = selectionArgs[0];
        MatrixCursor cursor = new MatrixCursor(new String[] {BaseColumns._ID,
                FontsContractCompat.Columns.FILE_ID, FontsContractCompat.Columns.TTC_INDEX,
                FontsContractCompat.Columns.WEIGHT, FontsContractCompat.Columns.ITALIC,
                FontsContractCompat.Columns.RESULT_CODE});
        boolean found = exists(query + ".ttf");
        if (found) {
            served = query;
        }
        cursor.addRow(new Object[] {1, 1, 0, 400, 0,
                found ? FontsContractCompat.Columns.RESULT_CODE_OK
                        : FontsContractCompat.Columns.RESULT_CODE_FONT_NOT_FOUND});
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String query = served;
        if (query == null || !"1".equals(uri.getLastPathSegment())) {
            throw new FileNotFoundException(uri.toString());
        }
        // Assets are compressed in the apk, so the file is copied out once and served from there.
        File file = new File(getContext().getCacheDir(), "fonts/" + query + ".ttf");
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = getContext().getAssets().open(query + ".ttf");
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                file.delete();
                throw new FileNotFoundException(e.toString());
            }
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    private boolean exists(String asset) {
        try (InputStream in = getContext().getAssets().open(asset)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public String getType(Uri uri) {
        return "font/ttf";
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
