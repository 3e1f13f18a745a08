// Stand-in for Play Core's ReviewManager: a review request completes with a ReviewInfo, and the
// review flow completes at once with no UI.
package u6;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

import x6.l_2;

public final class d_2 {
    public final h_2 a;

    public d_2(h_2 client) {
        this.a = client;
    }

    /** launchReviewFlow */
    public l_2<Void> a(Activity activity, ReviewInfo reviewInfo) {
        return l_2.forResult(null);
    }

    /** requestReviewFlow */
    public l_2<ReviewInfo> b() {
        return l_2.forResult(new ReviewInfo());
    }
}
