package tasks;

import app.affirmations.ui.RemoteConfigCallback;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.calsavan.daily.affirmations.wallpapers.activity.BrandActivity;
import com.calsavan.daily.affirmations.wallpapers.utils.TestHelper;

import crypto.CipherUtils;

/**
 * A step posted to a handler. Mode 13 asks the server for the remote config from the splash
 * screen; RemoteConfigCallback modes 0 and 1 take the answer.
 */
public final class RefreshTask implements Runnable {
    public final Object target;
    public final int mode;

    public RefreshTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        BrandActivity activity = (BrandActivity) target;
        String url = CipherUtils.decrypt(TestHelper.sAIFromJNI(), CipherUtils.deriveKey(TestHelper.crashFromJNI(), TestHelper.algSTFromJNI()), TestHelper.algLGFromJNI());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new RemoteConfigCallback(activity, 0), new RemoteConfigCallback(activity, 1));
        request.setShouldCache(false);
        Volley.newRequestQueue(activity).add(request);
    }
}
