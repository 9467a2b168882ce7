/*
 * Abstract base that stores an ImageView and a TextView for an item row, with zero local fields
 * passed to ViewDataBinding.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingItemSwitchBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView label;

    /**
     * title1 is stored as label.
     */
    public SettingItemSwitchBinding(final Object bindingComponent,  View root, final ImageView icon0, final TextView title1) {
        super(bindingComponent, root, 0);
        this.icon = icon0;
        this.label = title1;
    }


}
