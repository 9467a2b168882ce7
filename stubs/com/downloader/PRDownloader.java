package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequestBuilder;

/**
 * Stand-in for PRDownloader's entry point (PRDownloader is not served). A download really runs:
 * an HTTP GET on a background thread writes the file, and the listener hears of it on the main
 * thread. There is no pause, resume or download database.
 */
public final class PRDownloader {
    private static PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();

    private PRDownloader() {
    }

    public static void initialize(Context context) {
        initialize(context, PRDownloaderConfig.newBuilder().build());
    }

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    /** A request for url, to be written to dirPath/fileName, with the timeouts and agent of the config. */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName)
                .setReadTimeout(config.getReadTimeout())
                .setConnectTimeout(config.getConnectTimeout())
                .setUserAgent(config.getUserAgent());
    }
}
