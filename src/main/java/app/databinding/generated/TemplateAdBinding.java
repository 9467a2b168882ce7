/*
 * Holds final references to a LinearLayout container and a native-ads TemplateView, set once with
 * no observed local fields.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class TemplateAdBinding extends ViewDataBinding {

    public final LinearLayout adLayout;

    public final TemplateView templateView;

    /**
     * The LinearLayout goes to adLayout and the TemplateView to templateView; 0 is the observed
     * local field count.
     */
    public TemplateAdBinding(Object obj, View view, LinearLayout linearLayout, TemplateView templateView) {
        super(obj, view, 0);
        this.adLayout = linearLayout;
        this.templateView = templateView;
    }
}
