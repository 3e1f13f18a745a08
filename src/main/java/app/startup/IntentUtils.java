package app.startup;

import android.content.Intent;
import android.net.Uri;

public final class IntentUtils {
    /**
     * Builds an intent with action intentAction and MIME type mimeType, carrying uri under extra key extraKey.
     */
    public static Intent createSendIntent(String intentAction, String mimeType, String extraKey, Uri uri) {
        Intent intent = new Intent(intentAction);
        intent.setType(mimeType);
        intent.putExtra(extraKey, uri);
        return intent;
    }
}
