package app.startup;

import android.content.Intent;
import android.net.Uri;

public final class IntentUtils {
    /**
     * Builds an intent with action str and MIME type str2, carrying uri under extra key str3.
     */
    public static Intent createSendIntent(String str, String str2, String str3, Uri uri) {
        Intent intent = new Intent(str);
        intent.setType(str2);
        intent.putExtra(str3, uri);
        return intent;
    }
}
