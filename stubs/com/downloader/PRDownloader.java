package com.downloader;

import com.downloader.request.DownloadRequestBuilder;

import download.DownloadSettings;

/**
 * Stand-in for PRDownloader's entry point (PRDownloader is not served). A download really runs:
 * an HTTP GET on a background thread writes the file, and the listener hears of it on the main
 * thread. There is no pause, resume or download database.
 */
public final class PRDownloader {
    private PRDownloader() {
    }

    /** A request for url, to be written to dirPath/fileName, with the timeouts and agent of DownloadSettings. */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        DownloadSettings settings = DownloadSettings.instance;
        return new DownloadRequestBuilder(url, dirPath, fileName)
                .setReadTimeout(settings.readTimeout)
                .setConnectTimeout(settings.connectTimeout)
                .setUserAgent(settings.userAgent);
    }
}
