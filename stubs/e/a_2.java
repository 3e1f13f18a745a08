// Stand-in for AppCompat's ActionBar under its generated name: holds the activity's real support
// action bar (androidx.appcompat.app.ActionBar).
package e;

import androidx.appcompat.app.ActionBar;

public class a_2 {
    public final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }
}
