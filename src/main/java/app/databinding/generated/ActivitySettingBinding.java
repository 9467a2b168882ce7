/*
 * Binding that coordinates seven nested include bindings (a toolbar, three SwitchBindings and
 * three SettingItemSwitchBindings) plus an ad view. invalidateAll sets its own flag, invalidates
 * every nested binding, then requests a rebind. executeBindings clears its flags, then has each
 * nested binding run its pending work. hasPendingBindings is true if its own flags or any nested
 * binding are pending. The static IncludedLayouts table tells the base class which included
 * layouts sit under which parent slot and at which index.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;

import app.R;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivitySettingBinding extends ActivitySettingsBinding {
    /**
     * Covers parent slots 0, 1 and 2; together they name the include indexes 3 through 9.
     */
    public static final IncludedLayouts includes;
    /**
     * Only ad_view_id is mapped here, at index 10.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;


    @Override
    public final void executeBindings() {
        // Own flags are cleared before the nested calls, so an invalidation that arrives while
        // they run sets a fresh bit instead of being wiped.
        synchronized(this) {
            dirtyFlags = 0;
        }
            // Nested bindings run outside the lock, toolbar first, in the same order that
            // hasPendingBindings and invalidateAll use.
            executeBindingsOn(toolbar);
            executeBindingsOn(itemSettingTwo);
            executeBindingsOn(itemSettingThree);
            executeBindingsOn(itemSettingOne);
            executeBindingsOn(appInfoTwo);
            executeBindingsOn(appInfoThree);
            executeBindingsOn(appInfoOne);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

                // Checked outside the lock; the first pending nested binding ends the scan, so any
                // that follow are not queried.
                if (toolbar.hasPendingBindings()) {
                    return true;
                }
                if (itemSettingTwo.hasPendingBindings()) {
                    return true;
                }
                if (itemSettingThree.hasPendingBindings()) {
                    return true;
                }
                if (itemSettingOne.hasPendingBindings()) {
                    return true;
                }
                if (appInfoTwo.hasPendingBindings()) {
                    return true;
                }
                if (appInfoThree.hasPendingBindings()) {
                    return true;
                }
                if (appInfoOne.hasPendingBindings()) {
                    return true;
                }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7, value 128, and replaces whatever bits were set before.
                dirtyFlags = 0x80L;
        }
            // All seven nested invalidateAll calls finish before requestRebind() is called.
            toolbar.invalidateAll();
            itemSettingTwo.invalidateAll();
            itemSettingThree.invalidateAll();
            itemSettingOne.invalidateAll();
            appInfoTwo.invalidateAll();
            appInfoThree.invalidateAll();
            appInfoOne.invalidateAll();
        requestRebind();
    }

    static {
        // per parent slot: included layout tags, their binding indexes and layout resources
        includes = new IncludedLayouts(11);
        includes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {3}, new int[] {R.layout.toolbar_layout});
        // Slot 1 lists five includes, two item_setting_layout and three app_info_item_layout, at
        // indexes 5 to 9; the tag, index and layout arrays must stay the same length and in step.
        includes.setIncludes(1, 
            new String[] {"item_setting_layout", "item_setting_layout", "app_info_item_layout", "app_info_item_layout", "app_info_item_layout"}, 
            new int[] {5, 6, 7, 8, 9}, 
            new int[] {R.layout.item_setting_layout, R.layout.item_setting_layout, R.layout.app_info_item_layout, R.layout.app_info_item_layout, R.layout.app_info_item_layout});
        includes.setIncludes(2, new String[] {"item_setting_layout"}, new int[] {4}, new int[] {R.layout.item_setting_layout});
        viewIds = new SparseIntArray();
        // Index 10 is the highest index used, which is why IncludedLayouts was sized 11.
        viewIds.put(R.id.ad_view_id, 10);
    }


    /**
     * Arguments go to the base class unchanged and in the same order, which does not follow the
     * include indexes.
     */
    public ActivitySettingBinding(final Object bindingComponent,  View root, final SwitchBinding itemSettingOne0, final SwitchBinding itemSettingTwo1, final SettingItemSwitchBinding appInfoOne2, final TemplateView adView3, final SettingItemSwitchBinding appInfoTwo4, final SwitchBinding itemSettingThree5, final SettingItemSwitchBinding appInfoThree6, final TitleBinding toolbar7) {
        super(bindingComponent, root, itemSettingOne0, itemSettingTwo1, appInfoOne2, adView3, appInfoTwo4, itemSettingThree5, appInfoThree6, toolbar7);
    }

}
