package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import models.OtherVideoListResponse;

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

    /** A found video: the same fields as the other lists' items. */
    public static class SearchItem extends OtherVideoListResponse.OtherVideoItem {
    }
}
