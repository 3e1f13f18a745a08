package models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list answer of the video API: status 1 with the matching videos, status 0 when nothing
 * matches.
 */
public class VideoListResponse {
    @SerializedName("status")
    private int status;

    @SerializedName("videos")
    private List<VideoItem> videos;

    public int getStatus() {
        return status;
    }

    public List<VideoItem> getVideos() {
        return videos;
    }

    /** One video of the list. Counts come as text, the way the screens show them. */
    public static class VideoItem extends OtherVideoListResponse.OtherVideoItem {
        @SerializedName("category")
        private String category;

        public String getCategory() {
            return category;
        }
    }
}
