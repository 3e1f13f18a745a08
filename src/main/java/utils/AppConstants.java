package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Values the screens share: the language the user chose (set by the language screen and sent with
 * every later category call) and the category of the video opened last (the player asks for other
 * videos of it).
 */
public class AppConstants {
    public static String languageCode;
    public static String languageName;
    public static String categoryId;

    /** What search looks in: the video titles. */
    public static final String SEARCH_TYPE = "title";

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
