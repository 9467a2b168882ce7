/*
 * Holds final references to a card layout's CardView and inner RelativeLayout, set once by the
 * constructor for CardBindingImpl to extend.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    public final RelativeLayout cardContent;

    public final CardView cardView;

    /**
     * The view arguments arrive in a different order than the fields are declared, and 0 tells
     * ViewDataBinding there are no observed local fields.
     */
    public CardBinding(Object obj, View view, CardView cardView, RelativeLayout relativeLayout) {
        super(obj, view, 0);
        this.cardView = cardView;
        this.cardContent = relativeLayout;
    }
}
