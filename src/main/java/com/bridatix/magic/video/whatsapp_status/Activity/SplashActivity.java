package com.bridatix.magic.video.whatsapp_status.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.emoji2.text.EmojiInit;

import com.bridatix.magic.video.whatsapp_status.R;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.startup.SplashAdapterStatusLogger;
import app.startup.SplashRetryClickListener;

import callbacks.RemoteConfigHandler;
import callbacks.RemoteConfigSettings;

import utils.AppConstants;

/**
 * Launcher. Initialises the ads and fetches and activates the remote configuration; on success
 * RemoteConfigHandler stores the ad ids and moves on to the home screen (StartupTask). Offline, a
 * retry dialog shows instead of the fetch.
 */
public class SplashActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_INDEX = 0;

    public FirebaseRemoteConfig remoteConfig;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the emoji font load once per process.
        EmojiInit.init(getApplicationContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimaryDark));
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progressBar);
        // The API client reads its base URL from the app's resources.
        api.ApiClient.init(this);

        MobileAds.initialize(this, SplashAdapterStatusLogger.INSTANCE);

        remoteConfig = FirebaseRemoteConfig.getInstance(this);
        // A 10 second fetch timeout; no minimum interval, so every start fetches.
        remoteConfig.setConfigSettingsAsync(new RemoteConfigSettings(10L, 0L));

        if (!AppConstants.isConnected(this)) {
            showRetryDialog();
            return;
        }
        remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigHandler(this));
    }

    /**
     * Retry restarts this activity with the same intent; Cancel only closes the dialog.
     */
    public final void showRetryDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setCancelable(false)
                .setPositiveButton("Retry", null)
                .setNegativeButton("Cancel", null)
                .create();
        dialog.show();
        // Set after show, when the buttons exist; these listeners replace the default dismiss.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new SplashRetryClickListener(this));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new SplashRetryClickListener(dialog));
    }
}
