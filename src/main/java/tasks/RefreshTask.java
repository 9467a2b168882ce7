/*
 * One Runnable type that serves two roles, chosen by mode. For the live wallpaper, it locks the
 * engine's surface, draws and posts the frame, then reposts itself on the engine's handler. One
 * pending copy therefore redraws every ten seconds until the engine is hidden. For the splash
 * screen, it builds the config URL, sends a one-off GET and leaves the reply to
 * RemoteConfigCallback.
 */
package tasks;

import affirmations.store.AffirmationWallpaperEngine;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import app.affirmations.ui.RemoteConfigCallback;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.calsavan.daily.affirmations.wallpapers.activity.BrandActivity;
import com.calsavan.daily.affirmations.wallpapers.utils.TestHelper;

import crypto.CipherUtils;

/**
 * A step posted to a handler. Mode 13 asks the server for the remote config from the splash
 * screen; RemoteConfigCallback modes 0 and 1 take the answer. Mode 14 draws one frame of the live
 * wallpaper while its engine is visible and comes back after REDRAW_INTERVAL_MS.
 */
public final class RefreshTask implements Runnable {
    public static final long REDRAW_INTERVAL_MS = 10000L;

    public final Object target;
    public final int mode;

    public RefreshTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 14 -> {
                AffirmationWallpaperEngine engine = (AffirmationWallpaperEngine) target;
                if (engine.getVisible()) {
                    SurfaceHolder holder = engine.getSurfaceHolder();
                    // lockCanvas returns null when the surface is not ready, hence the check. The
                    // canvas is unlocked and posted only if it was locked.
                    engine.setCanvas(holder.lockCanvas());
                    Canvas canvas = engine.getCanvas();
                    if (canvas != null) {
                        engine.drawAffirmation(canvas);
                        holder.unlockCanvasAndPost(canvas);
                    }
                }
                // Removing pending copies first keeps at most one queued, even if the engine has
                // posted this task too.
                engine.getHandler().removeCallbacks(this);
                // Visibility is read again after drawing, so a hidden engine stops the cycle here.
                if (engine.getVisible()) {
                    engine.getHandler().postDelayed(this, REDRAW_INTERVAL_MS);
                }
            }
            // Every mode other than 14 lands here, 13 included.
            default -> {
                BrandActivity activity = (BrandActivity) target;
                // The request URL is decrypted at runtime from values returned by TestHelper's
                // native methods, with a key derived from two of them.
                String url = CipherUtils.decrypt(TestHelper.sAIFromJNI(), CipherUtils.deriveKey(TestHelper.crashFromJNI(), TestHelper.algSTFromJNI()), TestHelper.algLGFromJNI());
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                        new RemoteConfigCallback(activity, 0), new RemoteConfigCallback(activity, 1));
                // Caching is off, so each start asks the server rather than reusing an earlier
                // answer.
                request.setShouldCache(false);
                // Builds a new queue with the activity for this one request.
                Volley.newRequestQueue(activity).add(request);
            }
        }
    }
}
