package codec;

/**
 * Stand-in for the app's address decoder, which is not in the sources: it hands its first argument
 * through unchanged, so the stand-in addresses of stub-settings.properties are used as they stand.
 */
public final class UrlDecoder {
    private UrlDecoder() {
    }

    public static String decode(String value, String key, String algorithm) {
        return value;
    }

    public static String combine(String first, String second) {
        return first;
    }
}
