/*
 * Volley error callback for WallpaperActivity's list request. It holds the activity only to reach
 * its binding and to show the message.
 */
package errors;

import affirmations.store.AffirmationUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calsavan.daily.affirmations.wallpapers.activity.WallpaperActivity;

/**
 * The wallpaper list could not be fetched: the loader goes and a toast says so.
 */
public final class WallpaperErrorListener implements Response.ErrorListener {
    public final WallpaperActivity activity;

    public WallpaperErrorListener(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The VolleyError is never read, so every failure, whether a timeout or a server error,
        // gets the same toast.
        AffirmationUtils.hideView(activity.getBinding().linearContainer);
        AffirmationUtils.showMessage(activity, "There might been some problem...Try again");
    }
}
