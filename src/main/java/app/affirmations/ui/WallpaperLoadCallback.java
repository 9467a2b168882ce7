/*
 * Volley success listener for the wallpaper list. Each entry of the response's "Sheet1" array
 * becomes a WallpaperItem appended, in order, to the list given to the constructor. The list is
 * filled in place, so any other holder of it sees the items. Afterwards the container view goes to
 * hideView and the recycler gets a new MultiTypeAdapter over the list with a kind 2
 * ThemeSelectListener.
 */
package app.affirmations.ui;

import android.widget.LinearLayout;

import affirmations.store.AffirmationUtils;

import app.adapters.MultiTypeAdapter;
import app.databinding.generated.ListLayoutBinding;

import com.android.volley.Response;
import com.calsavan.daily.affirmations.wallpapers.activity.WallpaperActivity;

import java.util.ArrayList;

import models.WallpaperItem;

import org.json.JSONArray;
import org.json.JSONObject;

import selection.ThemeSelectListener;

public final class WallpaperLoadCallback implements Response.Listener<JSONObject> {
    public final ArrayList wallpapers;
    public final WallpaperActivity activity;

    public WallpaperLoadCallback(ArrayList wallpapers, WallpaperActivity wallpaperActivity) {
        this.wallpapers = wallpapers;
        this.activity = wallpaperActivity;
    }

    @Override
    public final void onResponse(JSONObject response) {
        try {
            ArrayList wallpapers = this.wallpapers;
            WallpaperActivity wallpaperActivity = this.activity;
            // A missing key or a value of the wrong type throws JSONException. Items parsed before
            // that stay in the list, and no adapter is set.
            JSONArray jsonArray = response.getJSONArray("Sheet1");
            int count = jsonArray.length();
            int index = 0;
            while (index < count){
                JSONObject item = jsonArray.getJSONObject(index);
                String fullHd = item.getString("ImageFullHd");
                String hd = item.getString("ImageHd");
                String thumb = item.getString("ImageThumb");
                String imageId = item.getString("Imageid");
                // "userid" is read as an int; the other four fields are read as strings.
                int userId = item.getInt("userid");
                WallpaperItem wallpaper = new WallpaperItem(fullHd, hd, thumb, imageId, userId);
                wallpapers.add(wallpaper);
                ++index;
            }
            LinearLayout linearLayout = wallpaperActivity.getBinding().linearContainer;
            AffirmationUtils.hideView(linearLayout);
            ListLayoutBinding binding = wallpaperActivity.getBinding();
            // A new adapter is built on each response over the whole shared list, including any
            // items it already held.
            MultiTypeAdapter adapter = new MultiTypeAdapter(wallpapers, new ThemeSelectListener(wallpaperActivity, 2));
            binding.recyclerView.setAdapter(adapter);
        } catch (Throwable throwable) {
            // Rethrows the same Throwable unchecked, so JSONException leaves onResponse unwrapped
            // even though the method declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked JSON errors without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it performs no check; the RuntimeException return
        // type only lets the caller write `throw`.
        throw (T) thrown;
    }
}
