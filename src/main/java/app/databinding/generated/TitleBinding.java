/*
 * Declares a title binding with a navigation ImageView, a title TextView and a mutable mTitle
 * string. setTitle is abstract; TitleBindingImpl stores the value and marks it dirty.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    public final ImageView navigationButton;

    /**
     * Holds the last value passed to setTitle; executeBindings reads it to fill titleView.
     */
    public String mTitle;

    public final TextView titleView;

    public abstract void setTitle(String title);

    public TitleBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.navigationButton = imageView;
        this.titleView = textView;
    }
}
