/*
 * Holds final references to an ImageView and its LinearLayout container for one tab-style item
 * layout.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBinding extends ViewDataBinding {

    public final ImageView tabIcon;

    public final LinearLayout tabBackground;

    /**
     * Assigns tabIcon then tabBackground by position; the 0 tells ViewDataBinding there are no
     * observed local fields.
     */
    public ImageLayoutBinding(Object obj, View view, ImageView imageView, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.tabIcon = imageView;
        this.tabBackground = linearLayout;
    }
}
