package app.video.model;

/**
 * A downloaded video as the like store records it in tbl_download_video; the Download page lists
 * these.
 */
public class DownloadItem {
    public String videoId;
    public String title;
    public String thumbUrl;
    public String filePath;

    public DownloadItem(String videoId, String title, String thumbUrl, String filePath) {
        this.videoId = videoId;
        this.title = title;
        this.thumbUrl = thumbUrl;
        this.filePath = filePath;
    }
}
