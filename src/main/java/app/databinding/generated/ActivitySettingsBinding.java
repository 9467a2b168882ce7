/*
 * Abstract base that keeps references to seven nested include bindings and a native ad
 * TemplateView, and passes 7 to ViewDataBinding as its local field count. ActivitySettingBinding
 * reads these fields to invalidate, query and run the nested bindings.
 */
package app.databinding.generated;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class ActivitySettingsBinding extends ViewDataBinding {

    public final SwitchBinding itemSettingOne;
    public final SwitchBinding itemSettingTwo;
    public final SettingItemSwitchBinding appInfoOne;
    public final TemplateView adView;
    public final SettingItemSwitchBinding appInfoTwo;
    public final SwitchBinding itemSettingThree;
    public final SettingItemSwitchBinding appInfoThree;
    public final TitleBinding toolbar;

    public ActivitySettingsBinding(final Object bindingComponent,  View root, final SwitchBinding itemSettingOne0, final SwitchBinding itemSettingTwo1, final SettingItemSwitchBinding appInfoOne2, final TemplateView adView3, final SettingItemSwitchBinding appInfoTwo4, final SwitchBinding itemSettingThree5, final SettingItemSwitchBinding appInfoThree6, final TitleBinding toolbar7) {
        super(bindingComponent, root, 7);
        // Each parameter is stored in the field with the matching name; the numeric suffix only
        // marks its position in the parameter list.
        this.itemSettingOne = itemSettingOne0;
        this.itemSettingTwo = itemSettingTwo1;
        this.appInfoOne = appInfoOne2;
        this.adView = adView3;
        this.appInfoTwo = appInfoTwo4;
        this.itemSettingThree = itemSettingThree5;
        this.appInfoThree = appInfoThree6;
        this.toolbar = toolbar7;
    }


}
