package crypto;

/**
 * Stand-in for the app's address decoder, which is not in the sources: it hands its first argument
 * through unchanged, so the stand-in addresses of stub-settings.properties are used as they stand.
 */
public final class CipherUtils {
    private CipherUtils() {
    }

    public static String decrypt(String value, String key, String algorithm) {
        return value;
    }

    public static String deriveKey(String first, String second) {
        return first;
    }
}
