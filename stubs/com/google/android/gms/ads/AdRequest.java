package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's ad request (play-services-ads is not served). It carries
 * nothing: the stand-in never has an ad to fill it with.
 */
public class AdRequest {
    /** The error code of a load that found no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    /**
     * Has no setters, unlike the SDK's builder.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
