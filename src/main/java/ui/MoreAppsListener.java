/*
 * One object serves as both the success and the error listener for MoreAppActivity's request. Both
 * paths hide the loading animation first. Only a success with a records array attaches a new
 * adapter to the list.
 */
package ui;

import affirmations.store.AffirmationUtils;

import app.adapters.MultiTypeAdapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calsavan.daily.affirmations.wallpapers.activity.MoreAppActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the more-apps request: the "records" rows fill the list. An error, or an answer without
 * those rows, hides the loader and shows a toast.
 */
public final class MoreAppsListener implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final MoreAppActivity activity;

    public MoreAppsListener(MoreAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(JSONObject response) {
        AffirmationUtils.hideView(activity.getBinding().animationViewLayout);
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        try {
            // getJSONArray throws JSONException when the key is missing or is not an array, so an
            // answer without rows lands in the catch.
            adapter.items = response.getJSONArray("records");
        } catch (JSONException e) {
            AffirmationUtils.showMessage(activity, "Error while Requesting");
            // Returns before the adapter is attached, leaving the list as it was.
            return;
        }
        activity.getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The error itself is never read; every failure gets the same message.
        AffirmationUtils.hideView(activity.getBinding().animationViewLayout);
        AffirmationUtils.showMessage(activity, "Error while Requesting");
    }
}
