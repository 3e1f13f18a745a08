package base;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the main screen. backDispatcher is the activity's OnBackPressedDispatcher; with no
 * callback registered its onBackPressed finishes the activity.
 */
public class BaseActivity extends AppCompatActivity {
    public OnBackPressedDispatcher backDispatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backDispatcher = getOnBackPressedDispatcher();
    }
}
