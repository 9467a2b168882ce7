package com.calsavan.daily.affirmations.wallpapers.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the app's native library, which is not in the sources. Each value comes from the
 * settings file stub-settings.properties (stubs/settings): the addresses of this machine's stand-in
 * server, a stand-in key and the cipher name. None of them is the maker's.
 */
public final class TestHelper {
    private static Properties settings;

    private TestHelper() {
    }

    private static synchronized String value(String name) {
        if (settings == null) {
            Properties loaded = new Properties();
            try (InputStream in = TestHelper.class.getResourceAsStream("/stub-settings.properties")) {
                loaded.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("stub-settings.properties is missing", e);
            }
            settings = loaded;
        }
        return settings.getProperty(name);
    }

    public static String aliasFromJNI() {
        return value("alias");
    }

    public static String crashFromJNI() {
        return value("crash");
    }

    public static String algSTFromJNI() {
        return value("algST");
    }

    public static String algLGFromJNI() {
        return value("algLG");
    }

    /** The remote-config address. */
    public static String sAIFromJNI() {
        return value("sAI");
    }

    /** The fallback remote-config address. */
    public static String vsAIFromJNI() {
        return value("vsAI");
    }

    /** The more-apps list address. */
    public static String vAIFromJNI() {
        return value("vAI");
    }

    /** The wallpaper list address. */
    public static String mAIFromJNI() {
        return value("mAI");
    }
}
