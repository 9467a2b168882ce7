/*
 * Holds final references to an ImageView icon and a TextView title, set once by the constructor.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView title;

    /**
     * Declares no observed local fields (the 0), so no field-change bits exist for this binding.
     */
    public IconTextBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.icon = imageView;
        this.title = textView;
    }
}
