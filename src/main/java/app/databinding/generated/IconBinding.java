/*
 * Holds one final ImageView reference set by the constructor, which declares no observed local
 * fields.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {

    public final ImageView image;

    public IconBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.image = imageView;
    }
}
