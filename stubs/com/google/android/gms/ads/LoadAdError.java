package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's load error (play-services-ads is not served). The stand-in
 * reports every load with {@link #noFill()}.
 */
public final class LoadAdError {
    private final int code;
    private final String message;
    private final String domain;

    /**
     * No getters, unlike the SDK's, so these fields cannot be read back.
     */
    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The stand-in's own: the error of every load, since it never has an ad. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill (ads stand-in: no ad service)",
                "com.google.android.gms.ads");
    }
}
