package com.google.android.gms.internal.ads;

/**
 * Stand-in for the string helper of the ads SDK's internal package (not in the sources), where the
 * app's message building was merged: i joins a text and a value, m appends two texts to a builder.
 */
public final class zD {
    private zD() {
    }

    public static String i(String text, Object value) {
        return text + value;
    }

    public static String m(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
