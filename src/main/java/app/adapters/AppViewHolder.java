/*
 * Row holder for the store-link list; MultiTypeAdapter looks up its three views and assigns them
 * after construction, not here.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView button;
    public TextView title;

    public AppViewHolder(View view) {
        super(view);
    }
}
