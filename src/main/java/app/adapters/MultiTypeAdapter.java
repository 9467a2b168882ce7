/*
 * Drives four different RecyclerView lists from one adapter, and the viewType field decides in
 * every callback which cast, layout and binding path to take. onCreateViewHolder inflates the
 * layout for the type. onBindViewHolder fills the row from items and attaches a click listener
 * that carries the adapter back, and those listeners read owner to reach the screen that reacts.
 * items and owner are plain Objects, so a mismatch between constructor and type only shows up as a
 * ClassCastException at count, create or bind time.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.generated.IconBinding;
import app.databinding.generated.IconTextBinding;
import app.databinding.generated.TextBinding;
import app.affirmations.ui.LayoutBridge;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import model.CategoryItem;
import models.WallpaperItem;

import org.json.JSONArray;
import org.json.JSONObject;

import pickers.CategoryPicker;

import androidx.recyclerview.widget.RecyclerView;

import selection.ThemeSelectListener;

/**
 * One adapter, four layouts, fixed by the constructor. viewType sets the types of items and
 * owner: 0 JSONArray and Context, 1 Category list and CategoryPicker, 2 font asset paths and
 * LayoutBridge, 3 Wallpaper list and ThemeSelectListener.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int viewType;
    /**
     * Holds a JSONArray for type 0 and an ArrayList for the other types; getItemCount and
     * onBindViewHolder cast it by viewType.
     */
    public Object items;
    /**
     * AdapterClickListener and WallpaperClickListener read this to find the screen to update; for
     * type 0 it is overwritten with the parent's Context each time a row is created.
     */
    public Object owner;

    /**
     * Leaves items and owner null. items must be set to a JSONArray before the count is asked.
     * owner is filled in by onCreateViewHolder.
     */
    public MultiTypeAdapter() {
        this.viewType = 0;
    }

    public MultiTypeAdapter(ArrayList wallpapers, ThemeSelectListener themeSelectListener) {
        this.viewType = 3;
        this.items = wallpapers;
        this.owner = themeSelectListener;
    }

    public MultiTypeAdapter(ArrayList fonts, LayoutBridge layoutBridge) {
        this.viewType = 2;
        this.items = fonts;
        this.owner = layoutBridge;
    }

    public MultiTypeAdapter(ArrayList categories, CategoryPicker categoryPicker) {
        this.viewType = 1;
        this.items = categories;
        this.owner = categoryPicker;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return ((JSONArray) this.items).length();
            case 1:
                // Types 1 to 3 all count an ArrayList, so an empty list shows no rows and
                // onBindViewHolder is never called.
                return ((ArrayList) this.items).size();
            case 2:
                return ((ArrayList) this.items).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            switch (this.viewType) {
                case 0: {
                    AppViewHolder appViewHolder = (AppViewHolder) holder;
                    TextView title = appViewHolder.title;
                    // getJSONObject sits outside the inner try, so a bad index or a non-object
                    // entry is rethrown by the outer catch instead of showing the toast.
                    JSONObject jsonObject = ((JSONArray) this.items).getJSONObject(position);
                    try {
                        Context context = (Context) this.owner;
                        RequestManager requestManager = Glide.with(context);
                        String imageUrl = jsonObject.getString("Image");
                        requestManager.load(imageUrl).into(appViewHolder.image);
                        title.setText(jsonObject.getString("App Name"));
                        // setSelected(true) lets a marquee-ellipsized TextView scroll its text; it
                        // changes nothing visible otherwise.
                        title.setSelected(true);
                        // Unlike types 1 and 2, this listener gets the JSON entry as primary and
                        // the adapter as secondary, which matches the casts in
                        // AdapterClickListener's type 0 branch.
                        appViewHolder.button.setOnClickListener(new AdapterClickListener(jsonObject, 0, this));
                    } catch (Exception e) {
                        // A missing "Image" or "App Name" key lands here and only a short toast is
                        // shown; the button listener is set after those reads, so it is not
                        // attached for this entry.
                        Context context = (Context) this.owner;
                        Toast.makeText(context, "Error while Requesting", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                case 1: {
                    CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                    View itemView = categoryViewHolder.itemView;
                    IconTextBinding binding = categoryViewHolder.binding;
                    try {
                        CategoryItem category = (CategoryItem) ((ArrayList) this.items).get(position);
                        binding.title.setText(category.name);
                        Glide.with(itemView.getContext()).load(category.image).into(binding.icon);
                        // The listener gets this adapter and the CategoryItem, and
                        // AdapterClickListener reaches the CategoryPicker through owner.
                        itemView.setOnClickListener(new AdapterClickListener(this, 1, category));
                        binding.executePendingBindings();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                case 2: {
                    FontViewHolder fontViewHolder = (FontViewHolder) holder;
                    View itemView = fontViewHolder.itemView;
                    TextBinding binding = fontViewHolder.binding;
                    try {
                        String font = (String) ((ArrayList) this.items).get(position);
                        // Every font row shows the same sample string from resources; only the
                        // typeface differs.
                        binding.text.setText(itemView.getContext().getString(2131820544));
                        // Each bind loads a new Typeface from the asset path; a missing asset
                        // throws and is caught below, so that row gets no new click listener.
                        binding.text.setTypeface(Typeface.createFromAsset(binding.getRoot().getContext().getAssets(), font));
                        itemView.setOnClickListener(new AdapterClickListener(this, 2, font));
                        binding.executePendingBindings();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                default: {
                    WallpaperViewHolder wallpaperHolder = (WallpaperViewHolder) holder;
                    IconBinding binding = wallpaperHolder.binding;
                    View itemView = wallpaperHolder.itemView;
                    try {
                        // Only the thumbnail URL is loaded here; the listener receives the row
                        // position rather than the item.
                        String imageUrl = ((WallpaperItem) ((ArrayList) this.items).get(position)).thumb;
                        RequestManager requestManager = Glide.with(itemView.getContext());
                        requestManager.load(imageUrl).into(binding.image);
                        itemView.setOnClickListener(new WallpaperClickListener(this, position));
                        binding.executePendingBindings();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown outside the per-type try blocks, such as a holder cast failing on a
            // type mismatch, is rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Switches on the field, not on the viewType parameter, so every row in one adapter uses
        // the same layout.
        switch (this.viewType) {
            case 0: {
                // Type 0 inflates without data binding and wires its three child views by id just
                // below.
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131492906, viewGroup, false);
                Context context = viewGroup.getContext();
                // Type 0 takes its Context from the parent here. Binding casts owner to Context,
                // so a row must be created before one is bound.
                this.owner = context;
                AppViewHolder appViewHolder = new AppViewHolder(itemView);
                appViewHolder.image = (ImageView) itemView.findViewById(2131296341);
                appViewHolder.title = (TextView) itemView.findViewById(2131296342);
                appViewHolder.button = (TextView) itemView.findViewById(2131296456);
                return appViewHolder;
            }
            case 1: {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131493015, viewGroup, false);
                return new CategoryViewHolder((IconTextBinding) binding);
            }
            case 2: {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131493005, viewGroup, false);
                return new FontViewHolder((TextBinding) binding);
            }
            default: {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131493016, viewGroup, false);
                return new WallpaperViewHolder((IconBinding) binding);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same erased-cast rethrow as in AdapterClickListener: the throwable leaves with its
        // original type.
        throw (T) thrown;
    }
}
