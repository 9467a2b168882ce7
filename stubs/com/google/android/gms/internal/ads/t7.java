package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's flag registry (not served): ha names the flag that allows the
 * set-up off the calling thread; a(context) loads the flags, of which there are none.
 */
public final class t7 {
    public static final Object ha = "init_off_calling_thread";

    private t7() {
    }

    public static void a(Context context) {
    }
}
