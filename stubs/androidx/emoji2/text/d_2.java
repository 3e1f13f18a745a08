// Stand-in for emoji2's EmojiCompat under its generated name: init(Context) starts, once per
// application (so once per process), the font-request metadata load (j_2.b_2, run by app.startup.StartupTask kind 2) and
// logs its result through the h_2 callback (MetadataRepoLoaderCallback).
package androidx.emoji2.text;

import android.content.Context;
import android.util.Log;

import androidx.core.provider.FontRequest;

import java.util.Collections;
import java.util.List;

public class d_2 {
    static final String TAG = "EmojiCompat";
    private static Context initialisedFor;

    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        if (initialisedFor == app) {
            return;
        }
        initialisedFor = app;
        // The stand-in font provider (fontprovider.EmojiFontProvider) lives in this app; its
        // certificates are not checked.
        List<List<byte[]>> certificates = Collections.singletonList(Collections.<byte[]>emptyList());
        FontRequest request = new FontRequest(app.getPackageName() + ".fonts", app.getPackageName(),
                "emojicompat-emoji-font", certificates);
        new j_2.b_2(app, request).c(new h_2() {
            @Override
            public void b(l_2 repo) {
                Log.i(TAG, "Emoji metadata loaded, version " + repo.getMetadataVersion());
            }

            @Override
            public void a(Throwable throwable) {
                Log.i(TAG, "Emoji metadata load failed: " + throwable);
            }
        });
    }

    /** Stands for EmojiCompat.MetadataRepoLoaderCallback: b is onLoaded, a is onFailed. */
    public abstract static class h_2 {
        public abstract void b(l_2 repo);

        public abstract void a(Throwable throwable);
    }
}
