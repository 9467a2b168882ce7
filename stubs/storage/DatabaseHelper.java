package storage;

/**
 * Stand-in for PRDownloader's download database (PRDownloader is not served). Mode 3, the one the
 * app asks for, keeps no records; so does the stand-in.
 */
public final class DatabaseHelper {
    public final int mode;

    public DatabaseHelper(int mode) {
        this.mode = mode;
    }
}
