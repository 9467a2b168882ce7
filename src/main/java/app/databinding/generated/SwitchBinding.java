package app.databinding.generated;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {

    public final TextView subtitleView;

    public final TextView titleView;

    public final Switch toggleSwitch;

    /**
     * Arguments arrive as title, subtitle, switch, while the fields are declared in another order.
     * The two TextViews share a type, so a swap still compiles.
     */
    public SwitchBinding(Object obj, View view, TextView textView, TextView textView2, Switch switchView) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.toggleSwitch = switchView;
    }
}
