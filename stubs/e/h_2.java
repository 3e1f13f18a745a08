// Stand-in for the app's AppCompat activity base under its generated name (AppCompat's
// AppCompatActivity as folded into the app): it is the real androidx.appcompat.app.AppCompatActivity
// plus the generated members the activities call. q.b() is the default back press, w() the support
// action bar. Its onCreate starts the emoji font load once per process, as AppCompat does.
package e;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.emoji2.text.d_2;

public class h_2 extends AppCompatActivity {
    /** Stands for the activity's OnBackPressedDispatcher. */
    public final BackDispatcher q = new BackDispatcher();
    private u_2 actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d_2.init(getApplicationContext());
    }

    /** getSupportActionBar(), wrapped; null when the theme has no action bar. */
    public a_2 w() {
        ActionBar bar = getSupportActionBar();
        if (bar == null) {
            return null;
        }
        if (actionBar == null || actionBar.bar != bar) {
            actionBar = new u_2(bar);
        }
        return actionBar;
    }

    public final class BackDispatcher {
        /** onBackPressed(): with no callbacks registered this finishes the activity. */
        public void b() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
