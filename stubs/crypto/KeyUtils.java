package crypto;

/**
 * Stand-in for the app's key decoder, which is not in the sources: it hands its first argument
 * through unchanged, so the stand-in key of stub-settings.properties is used as it stands.
 */
public final class KeyUtils {
    private KeyUtils() {
    }

    public static String buildKey(String value, String key, String algorithm) {
        return value;
    }

    public static String combineParts(String first, String second) {
        return first;
    }
}
