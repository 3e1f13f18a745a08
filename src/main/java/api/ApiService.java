package api;

import model.SearchResponse;
import models.OtherVideoListResponse;
import models.VideoListResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The video API. Every call sends the app's token (R.string.token). language is the code the
 * user chose on the language screen, category one of the row ids (7, 8, 9, 15, 16, 17).
 */
public interface ApiService {
    /** The first category row. */
    @GET("videos")
    Call<VideoListResponse> getVideos(@Query("token") String token, @Query("language") String language, @Query("category") String category);

    /** The second to fourth category rows. */
    @GET("videos/category")
    Call<VideoListResponse> getVideosByCategory(@Query("token") String token, @Query("language") String language, @Query("category") String category);

    /** The fifth and sixth category rows. */
    @GET("category/videos")
    Call<VideoListResponse> getCategoryVideos(@Query("token") String token, @Query("language") String language, @Query("category") String category);

    /** The player's grid of other videos of the playing video's language and category. */
    @GET("videos/other")
    Call<VideoListResponse> getVideoList(@Query("token") String token, @Query("language") String language, @Query("category") String category);

    /** Videos whose title holds text; type says what is searched ("title"). */
    @GET("search")
    Call<SearchResponse> search(@Query("token") String token, @Query("text") String text, @Query("type") String type);

    /** The Trending page: the language's videos, most viewed first. */
    @GET("trending")
    Call<VideoListResponse> getTrendingVideos(@Query("token") String token, @Query("language") String language);

    /** The latest-videos page: the language's videos, newest first. */
    @GET("latest")
    Call<OtherVideoListResponse> getLatestVideos(@Query("token") String token, @Query("language") String language);
}
