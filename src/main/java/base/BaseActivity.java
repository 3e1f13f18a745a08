package base;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;

import e.h_2;

/**
 * Base of the main screen. backDispatcher is the activity's OnBackPressedDispatcher; with no
 * callback registered its onBackPressed finishes the activity.
 */
public class BaseActivity extends h_2 {
    public OnBackPressedDispatcher backDispatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backDispatcher = getOnBackPressedDispatcher();
    }
}
