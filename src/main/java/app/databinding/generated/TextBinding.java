/*
 * Holds one final TextView reference, set by the constructor, with no observed local fields.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    public final TextView text;

    public TextBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.text = textView;
    }
}
