/*
 * Abstract binding base that stores two Buttons, passing zero local fields to ViewDataBinding.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMenuIncludeBinding extends ViewDataBinding {

    public final Button galleryButton;
    public final Button defaultButton;

    /**
     * The first Button is stored as galleryButton and the second as defaultButton, whatever the
     * parameter names say.
     */
    public ActivityMenuIncludeBinding(final Object bindingComponent,  View root, final Button positiveButton0, final Button negativeButton1) {
        super(bindingComponent, root, 0);
        this.galleryButton = positiveButton0;
        this.defaultButton = negativeButton1;
    }


}
