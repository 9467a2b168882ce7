/*
 * Abstract base holding the same two views as AdInfoLayoutBinding, a LinearLayout container and a
 * native ad TemplateView, as final fields with zero local fields; ActivityScreen4Binding builds on
 * it.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class AdSettingsLayoutBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TemplateView adView;

    public AdSettingsLayoutBinding(final Object bindingComponent,  View root, final LinearLayout container0, final TemplateView adView1) {
        super(bindingComponent, root, 0);
        this.container = container0;
        this.adView = adView1;
    }


}
