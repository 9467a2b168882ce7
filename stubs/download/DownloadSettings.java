package download;

/**
 * Stand-in for PRDownloader's process-wide settings (PRDownloader is not served): the timeouts and
 * user agent of every download.
 */
public final class DownloadSettings {
    public static final DownloadSettings instance = new DownloadSettings();

    public int readTimeout = 20000;
    public int connectTimeout = 20000;
    public String userAgent = "PRDownloader";
    public Object httpClient;
    public Object databaseHelper;
}
