package app.startup;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Trace;

import androidx.emoji2.text.d_2;
import androidx.emoji2.text.j_2;
import androidx.emoji2.text.k_2;
import androidx.emoji2.text.l_2;

import com.bridatix.magic.video.whatsapp_status.Activity.HomeActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.SplashActivity;
import com.bridatix.magic.video.whatsapp_status.util.AppOpenManager;
import util.ConfigUtils;
import fontprovider.FontInfo;
import typeface.FontFileUtils;
import typeface.TypefaceFactory;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * One Runnable type serves three jobs picked by kind. Kind 0 stores the ad ids and schedules kind
 * 1, kind 1 leaves the splash screen, and any other value runs the font load on the target.
 */
public final class StartupTask implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * page should be 0 or 1. Any other value sends a SplashActivity into the default branch, where
     * the cast fails.
     */
    public StartupTask(SplashActivity activity, int page) {
        this.kind = page;
        this.target = activity;
    }

    /**
     * This constructor always uses kind 2, so run takes the default branch.
     */
    public StartupTask(j_2.b_2 self) {
        this.kind = 2;
        this.target = self;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Stores the ad ids from the remote configuration, then opens the home screen after a delay
                SplashActivity self = (SplashActivity) target;
                ConfigUtils.setValue(self, "first_a_interstitial", self.remoteConfig.getString("interstitial"));
                ConfigUtils.setValue(self, "first_a_native", self.remoteConfig.getString("native"));
                ConfigUtils.setValue(self, "first_a_banner", self.remoteConfig.getString("banner"));
                ConfigUtils.setValue(self, "second_a_interstitial", self.remoteConfig.getString("interstitial1"));
                ConfigUtils.setValue(self, "second_a_native", self.remoteConfig.getString("native1"));
                ConfigUtils.setValue(self, "second_a_banner", self.remoteConfig.getString("banner1"));
                ConfigUtils.setValue(self, "third_a_interstitial", self.remoteConfig.getString("interstitial2"));
                ConfigUtils.setValue(self, "third_a_native", self.remoteConfig.getString("native2"));
                new AppOpenManager(self);
                // The Handler is bound to the current thread's Looper, so kind 1 runs on this
                // thread about 1500 ms later.
                new Handler().postDelayed(new StartupTask(self, 1), 1500L);
                break;
            }
            case 1: {
                // Opens the home screen and closes the splash screen
                SplashActivity activity = (SplashActivity) target;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
                break;
            }
            default: {
                // Fetches the emoji font and reports the result to the loader's callback
                j_2.b_2 loader = (j_2.b_2) target;
                // This check covers only the start of the load. The callback can still be cleared
                // before a result is ready, so it is read again under the same lock before each
                // report.
                synchronized (loader.d_4) {
                    // Nothing to report to once the callback is cleared
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = loader.d();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d_4) {
                        }
                    }
                    // Any non-zero code, including 2, is thrown here and reaches the catch block,
                    // which reports it through the failure callback.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    l_2 repo;
                    try {
                        // Each beginSection has a matching endSection in a finally block, so
                        // tracing stays balanced when building throws. The inner section closes
                        // first.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Objects.requireNonNull(loader.c);
                        FontInfo[] fonts = {fontInfo};
                        Typeface typeface = TypefaceFactory.impl.createFromFontInfo(loader.a, null, fonts, 0);
                        ByteBuffer buffer = FontFileUtils.mapFile(loader.a, null, fontInfo.uri);
                        // Both the typeface and the mapped buffer are required. Either one being
                        // null fails the whole load.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new l_2(typeface, k_2.a(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    synchronized (loader.d_4) {
                        d_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(repo);
                        }
                    }
                    // This runs after both the success and the failure report.
                    loader.b();
                } catch (Throwable throwable) {
                    synchronized (loader.d_4) {
                        d_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.a(throwable);
                        }
                    }
                    loader.b();
                }
                break;
            }
        }
    }
}
