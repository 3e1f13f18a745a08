// Stand-in for AppCompat's WindowDecorActionBar under its generated name: q is mHiddenByApp and
// g(fromSystem) is updateVisibility, which hides or shows the real support action bar.
package e;

import androidx.appcompat.app.ActionBar;

public class u_2 extends a_2 {
    public boolean q;

    public u_2(ActionBar bar) {
        super(bar);
        this.q = !bar.isShowing();
    }

    public void g(boolean fromSystem) {
        if (q) {
            bar.hide();
        } else {
            bar.show();
        }
    }
}
