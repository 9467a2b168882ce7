/*
 * Abstract base that stores a search EditText, a LinearLayout container and a native ad
 * TemplateView as final fields and passes zero local fields to ViewDataBinding.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class SearchAdLayoutBinding extends ViewDataBinding {

    public final EditText searchInput;
    public final LinearLayout container;
    public final TemplateView adView;

    /**
     * The parameter order, input then container then ad view, matches the field order.
     */
    public SearchAdLayoutBinding(final Object bindingComponent,  View root, final EditText searchInput0, final LinearLayout container1, final TemplateView adView2) {
        super(bindingComponent, root, 0);
        this.searchInput = searchInput0;
        this.container = container1;
        this.adView = adView2;
    }


}
