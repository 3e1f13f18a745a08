// Stand-in for Play Core's app update module: the context the update component is built from.
package m6;

import android.content.Context;

public final class i_2 {
    public final Context a;

    public i_2(Context context) {
        this.a = context;
    }
}
