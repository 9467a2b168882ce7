package http;

/**
 * Stand-in for PRDownloader's HTTP client (PRDownloader is not served): the downloads open their
 * connections with HttpURLConnection.
 */
public final class DownloadHttpClient {
}
