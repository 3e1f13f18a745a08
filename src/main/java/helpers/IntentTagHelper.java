package helpers;

import android.content.Intent;

import models.VideoListResponse;

/**
 * Puts a video's category and the list tag on a player intent, under the keys the caller names.
 */
public final class IntentTagHelper {

    public static void putCategoryAndTag(VideoListResponse.VideoItem item, Intent intent, String categoryKey, String tagKey, String tag) {
        intent.putExtra(categoryKey, item.getCategory());
        intent.putExtra(tagKey, tag);
    }
}
