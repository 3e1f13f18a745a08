// Stand-in for emoji2's EmojiCompat.init: init(Context) starts, once per application (so once per
// process), the font-request metadata load (FontRequestConfig.MetadataLoader, run by
// app.startup.StartupTask kind 2) and logs its result through a MetadataRepoLoaderCallback.
package androidx.emoji2.text;

import android.content.Context;
import android.util.Log;

import androidx.core.provider.FontRequest;

import java.util.Collections;
import java.util.List;

public class EmojiInit {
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
        new FontRequestConfig.MetadataLoader(app, request).load(new EmojiCompat.MetadataRepoLoaderCallback() {
            @Override
            public void onLoaded(MetadataRepo repo) {
                Log.i(TAG, "Emoji metadata loaded, version " + repo.getMetadataVersion());
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.i(TAG, "Emoji metadata load failed: " + throwable);
            }
        });
    }
}
