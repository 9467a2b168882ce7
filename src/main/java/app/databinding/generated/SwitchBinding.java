/*
 * Holds final references to a title TextView, a subtitle TextView and a Switch, set once with no
 * observed local fields.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {

    public final TextView subtitle;

    public final TextView title;

    public final Switch switch1;

    /**
     * Assigns title, subtitle and switch1 in that order; the parameter order, not the field
     * declaration order, decides the mapping.
     */
    public SwitchBinding(Object obj, View view, TextView textView, TextView textView2, Switch switchView) {
        super(obj, view, 0);
        this.title = textView;
        this.subtitle = textView2;
        this.switch1 = switchView;
    }
}
