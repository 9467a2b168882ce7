package com.google.android.gms.internal.ads;

/**
 * Stand-in for two of the Mobile Ads SDK's switches (not served): a asks for set-up on the
 * background executor, b on the fallback one; both are off.
 */
public final class T7 {
    public static final T7 a = new T7();
    public static final T7 b = new T7();

    public Object r() {
        return Boolean.FALSE;
    }
}
