package helpers;

import android.content.Intent;

import models.VideoListResponse;

/**
 * Puts a video's id on a player intent, as text, under the key the caller names.
 */
public final class IntentExtrasHelper {

    public static void putVideoId(VideoListResponse.VideoItem item, Intent intent, String key) {
        // The id is sent as text through String.valueOf, whatever type getVideoId() returns.
        intent.putExtra(key, String.valueOf(item.getVideoId()));
    }
}
