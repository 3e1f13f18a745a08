// Stand-in for core's TypefaceCompat implementation under the name the code uses: hands on to
// TypefaceCompat.createFromFontInfo.
package typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

import fontprovider.FontInfo;

public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createFromFontInfo(Context context, CancellationSignal cancel, FontInfo[] fonts, int style) {
        FontsContractCompat.FontInfo[] compat = new FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            compat[i] = fonts[i].toCompat();
        }
        return TypefaceCompat.createFromFontInfo(context, cancel, compat, style);
    }
}
