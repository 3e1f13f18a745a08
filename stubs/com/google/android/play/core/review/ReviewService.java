// Stand-in for Play Core's review service client (the ReviewManager's backend); the stand-in
// reaches no store.
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewService {
    public final Context context;

    public ReviewService(Context context) {
        this.context = context;
    }
}
