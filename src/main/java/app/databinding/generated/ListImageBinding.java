/*
 * Holds final references to a RecyclerView and an ImageView, set once by the constructor with no
 * observed local fields.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListImageBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final ImageView imageView;

    /**
     * Assigns recyclerView and imageView by position, so swapping the arguments would swap the
     * fields with no compile error.
     */
    public ListImageBinding(Object obj, View view, RecyclerView recyclerView, ImageView imageView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }
}
