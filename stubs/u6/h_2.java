// Stand-in for Play Core's review service client (the ReviewManager's backend); the stand-in
// reaches no store.
package u6;

import android.content.Context;

public final class h_2 {
    public final Context a;

    public h_2(Context context) {
        this.a = context;
    }
}
