package com.downloader;

/**
 * Stand-in for PRDownloader's download listener (PRDownloader is not served); called on the main
 * thread.
 */
public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
