package download;

/**
 * Stand-in for PRDownloader's request queue (PRDownloader is not served): each download runs on a
 * thread of its own, so there is nothing to set up.
 */
public final class DownloadQueue {
    private DownloadQueue() {
    }

    public static void initialize() {
    }
}
