/*
 * Abstract base that stores four plain Views, a LinearLayout container and a ViewFlipper as final
 * fields, with zero local fields passed to ViewDataBinding.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

public abstract class ViewFlipperBinding extends ViewDataBinding {

    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    public final LinearLayout container;
    public final ViewFlipper viewFlipper;

    /**
     * flipper5 is stored as viewFlipper; each other parameter goes to the field with its name
     * minus the numeric suffix.
     */
    public ViewFlipperBinding(final Object bindingComponent,  View root, final View viewOne0, final View viewTwo1, final View viewThree2, final View viewFour3, final LinearLayout container4, final ViewFlipper flipper5) {
        super(bindingComponent, root, 0);
        this.viewOne = viewOne0;
        this.viewTwo = viewTwo1;
        this.viewThree = viewThree2;
        this.viewFour = viewFour3;
        this.container = container4;
        this.viewFlipper = flipper5;
    }


}
