// Stand-in for emoji2's MetadataRepo under its generated name: the emoji font's typeface and the
// metadata list read from it.
package androidx.emoji2.text;

import android.graphics.Typeface;

import androidx.emoji2.text.flatbuffer.MetadataList;

public class l_2 {
    public final Typeface typeface;
    public final MetadataList metadataList;

    public l_2(Typeface typeface, MetadataList metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }

    public int getMetadataVersion() {
        return metadataList.version();
    }
}
