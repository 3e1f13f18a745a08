package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The search answer: status 1 with the videos whose title holds the text, status 0 when none
 * does.
 */
public class SearchResponse {
    @SerializedName("status")
    private int status;

    @SerializedName("videos")
    private List<SearchItem> items;

    public int getStatus() {
        return status;
    }

    public List<SearchItem> getItems() {
        return items;
    }

    public static class SearchItem {
        @SerializedName("id")
        private String videoId;

        @SerializedName("title")
        private String videoTitle;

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
