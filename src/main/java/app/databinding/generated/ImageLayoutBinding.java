package app.databinding.generated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * An image view with its LinearLayout container. Nothing is observed, so the base gets 0.
 */
public abstract class ImageLayoutBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final LinearLayout layoutContainer;

    public ImageLayoutBinding(Object obj, View view, ImageView imageView, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.layoutContainer = linearLayout;
    }
}
