package app.databinding.generated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView labelView;

    /**
     * The icon comes first, then the label.
     */
    public IconTextBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.iconView = imageView;
        this.labelView = textView;
    }
}
