// Stand-in for core's FontsContractCompat.FontInfo under the name the code uses, with public
// resultCode and uri; made from, and turned back into, the real one.
package fontprovider;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

public class FontInfo {
    public final Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final int resultCode;

    public FontInfo(FontsContractCompat.FontInfo info) {
        this.uri = info.getUri();
        this.ttcIndex = info.getTtcIndex();
        this.weight = info.getWeight();
        this.italic = info.isItalic();
        this.resultCode = info.getResultCode();
    }

    public FontsContractCompat.FontInfo toCompat() {
        return new FontsContractCompat.FontInfo(uri, ttcIndex, weight, italic, resultCode);
    }
}
