/*
 * Abstract base that stores a LinearLayout container and a native ad TemplateView as final fields
 * and passes zero local fields to ViewDataBinding; ActivityScreen5Binding adds the dirty-flag
 * logic.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class AdInfoLayoutBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TemplateView adView;

    public AdInfoLayoutBinding(final Object bindingComponent,  View root, final LinearLayout container0, final TemplateView adView1) {
        super(bindingComponent, root, 0);
        this.container = container0;
        this.adView = adView1;
    }


}
