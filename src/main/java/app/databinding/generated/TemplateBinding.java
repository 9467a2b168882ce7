/*
 * Holds final references to a LinearLayout and a native-ads TemplateView, with the same shape as
 * TemplateAdBinding but different field names.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class TemplateBinding extends ViewDataBinding {

    public final TemplateView templateView;

    public final LinearLayout templateLayout;

    /**
     * The LinearLayout goes to templateLayout and the TemplateView to templateView; the 0 declares
     * no observed local fields.
     */
    public TemplateBinding(Object obj, View view, LinearLayout linearLayout, TemplateView templateView) {
        super(obj, view, 0);
        this.templateLayout = linearLayout;
        this.templateView = templateView;
    }
}
