/*
 * Runs one of three startup jobs, chosen by kind, on the object in target. Kind 0 copies ad ids
 * from the splash screen's remote configuration into stored settings, then schedules kind 1, which
 * opens HomeActivity and closes the splash screen. Kind 2 loads emoji font metadata for an
 * EmojiCompat metadata loader and reports success or failure to that loader's callback under its
 * lock.
 */
package app.startup;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Trace;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestConfig;
import androidx.emoji2.text.MetadataRepo;

import com.bridatix.magic.video.whatsapp_status.Activity.HomeActivity;
import com.bridatix.magic.video.whatsapp_status.Activity.SplashActivity;
import com.bridatix.magic.video.whatsapp_status.util.AppOpenManager;
import util.ConfigUtils;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class StartupTask implements Runnable {
    /**
     * Selects the job in run and fixes how target is cast, so it must agree with target's type.
     */
    public final int kind;
    public final Object target;

    /**
     * page must be 0 or 1, because any other value reaches the branch that casts target to a
     * MetadataLoader.
     */
    public StartupTask(SplashActivity activity, int page) {
        this.kind = page;
        this.target = activity;
    }

    public StartupTask(FontRequestConfig.MetadataLoader self) {
        this.kind = 2;
        this.target = self;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Stores the ad ids from the remote configuration, then opens the home screen after a delay
                SplashActivity self = (SplashActivity) target;
                // Remote keys without a suffix go to first_a_, keys ending in 1 go to second_a_,
                // and keys ending in 2 go to third_a_; the third set has no banner id.
                ConfigUtils.setValue(self, "first_a_interstitial", self.remoteConfig.getString("interstitial"));
                ConfigUtils.setValue(self, "first_a_native", self.remoteConfig.getString("native"));
                ConfigUtils.setValue(self, "first_a_banner", self.remoteConfig.getString("banner"));
                ConfigUtils.setValue(self, "second_a_interstitial", self.remoteConfig.getString("interstitial1"));
                ConfigUtils.setValue(self, "second_a_native", self.remoteConfig.getString("native1"));
                ConfigUtils.setValue(self, "second_a_banner", self.remoteConfig.getString("banner1"));
                ConfigUtils.setValue(self, "third_a_interstitial", self.remoteConfig.getString("interstitial2"));
                ConfigUtils.setValue(self, "third_a_native", self.remoteConfig.getString("native2"));
                new AppOpenManager(self);
                // Same activity with kind 1, so the home screen opens 1500 ms after the ids are
                // stored.
                new Handler().postDelayed(new StartupTask(self, 1), 1500L);
                break;
            }
            case 1: {
                // Opens the home screen and closes the splash screen
                SplashActivity activity = (SplashActivity) target;
                // Throws NullPointerException before any Intent is built if target is null.
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
                break;
            }
            default: {
                // Fetches the emoji font and reports the result to the loader's callback
                FontRequestConfig.MetadataLoader loader = (FontRequestConfig.MetadataLoader) target;
                synchronized (loader.lock) {
                    // Nothing to report to once the callback is cleared
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontsContractCompat.FontInfo fontInfo = loader.retrieveFontInfo();
                    int resultCode = fontInfo.getResultCode();
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any nonzero code, including 2, throws here and is caught below, where it is
                    // reported through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo repo;
                    try {
                        // Each beginSection is closed in a finally block, so both trace sections
                        // end even when building the typeface or the repository throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Objects.requireNonNull(loader.fontProviderHelper);
                        FontsContractCompat.FontInfo[] fonts = {fontInfo};
                        Typeface typeface = TypefaceCompat.createFromFontInfo(loader.context, null, fonts, 0);
                        // Maps the font file named by the FontInfo URI into memory. A null buffer
                        // or typeface is turned into an exception, so the failure reaches
                        // onFailed.
                        ByteBuffer buffer = TypefaceCompatUtil.mmap(loader.context, null, fontInfo.getUri());
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = MetadataRepo.create(typeface, buffer);
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock, not reused from the check at the
                    // top, because it is shared state guarded by that lock.
                    synchronized (loader.lock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(repo);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable throwable) {
                    synchronized (loader.lock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(throwable);
                        }
                    }
                    loader.cleanUp();
                }
                break;
            }
        }
    }
}
