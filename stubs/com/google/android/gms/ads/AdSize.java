package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's banner size (play-services-ads is not served).
 */
public final class AdSize {
    /** The standard banner, 320x50 dp. */
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
