/*
 * Gson model of a video list answer: a status code plus a list of items whose text fields are
 * mapped from short JSON keys. VideoListResponse.VideoItem adds a category to the item class, and
 * SearchResponse.SearchItem reuses it unchanged.
 */
package models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list answer behind the latest-videos page: status 1 with the videos, status 0 when there
 * are none. Its items carry no category.
 */
public class OtherVideoListResponse {
    @SerializedName("status")
    private int status;

    @SerializedName("videos")
    private List<OtherVideoItem> videos;

    public int getStatus() {
        return status;
    }

    public List<OtherVideoItem> getVideos() {
        return videos;
    }

    public static class OtherVideoItem {
        /**
         * The id is kept as text; IntentExtrasHelper still wraps it in String.valueOf, so an
         * absent id is sent as the text "null".
         */
        @SerializedName("id")
        private String videoId;

        @SerializedName("title")
        private String videoTitle;

        @SerializedName("url")
        private String videoUrl;

        @SerializedName("thumb")
        private String thumbUrl;

        /**
         * The view, download and liked values are kept as the server's text, with no parsing.
         */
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
