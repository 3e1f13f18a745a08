package app.video.model;

/**
 * A favourite video as the like store keeps it; the Favourites page lists these.
 */
public class HomeItem {
    public String videoId;
    public String videoUrl;
    public String thumbUrl;
    public String title;
    public String views;
    public String downloadCount;
    public String liked;

    public HomeItem(String videoId, String videoUrl, String thumbUrl, String title, String views, String downloadCount, String liked) {
        this.videoId = videoId;
        this.videoUrl = videoUrl;
        this.thumbUrl = thumbUrl;
        this.title = title;
        this.views = views;
        this.downloadCount = downloadCount;
        this.liked = liked;
    }
}
