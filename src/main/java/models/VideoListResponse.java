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
    public static class VideoItem {
        @SerializedName("id")
        private String videoId;

        @SerializedName("title")
        private String videoTitle;

        @SerializedName("category")
        private String category;

        @SerializedName("url")
        private String videoUrl;

        @SerializedName("thumb")
        private String thumbUrl;

        @SerializedName("view")
        private String view;

        @SerializedName("download")
        private String download;

        @SerializedName("liked")
        private String liked;

        public String getVideoId() {
            return videoId;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getCategory() {
            return category;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public String getView() {
            return view;
        }

        public String getDownload() {
            return download;
        }

        public String getLiked() {
            return liked;
        }
    }
}
