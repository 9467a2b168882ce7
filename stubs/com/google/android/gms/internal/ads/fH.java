package com.google.android.gms.internal.ads;

/**
 * Stand-in for the app-set-id client class of the ads SDK's internal package (not in the sources):
 * g_2 holds the client (com.google.android.gms.appset.AppSetIdClient) that LayoutBridge's task
 * step falls back to.
 */
public final class fH {
    public Object g_2;
}
