// Stand-in for core's TypefaceCompatUtil under the name the code uses: mapFile hands on to
// TypefaceCompatUtil.mmap (null when the file cannot be opened).
package typeface;

import android.content.Context;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.ByteBuffer;

public class FontFileUtils {
    public static ByteBuffer mapFile(Context context, CancellationSignal cancel, Uri uri) {
        return TypefaceCompatUtil.mmap(context, cancel, uri);
    }
}
