package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bridatix.magic.video.whatsapp_status.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the video API. The base URL is the string resource api_base_url
 * (res/values/api.xml), read from the context the app hands to init(..) when it starts.
 */
public class ApiClient {
    private static Context appContext;
    private static Retrofit retrofit;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        retrofit = null;
    }

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(appContext.getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    // Answers reach the callbacks on the main thread, as the screens they fill
                    // need (Retrofit only does this by itself on a Dalvik/ART VM).
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
