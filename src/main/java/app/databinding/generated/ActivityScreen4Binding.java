/*
 * Binding for a layout with a LinearLayout container and a native ad TemplateView, both held as
 * fields by AdSettingsLayoutBinding. invalidateAll marks bit 0 and requests a rebind,
 * executeBindings resets the flags to zero, and hasPendingBindings reports any set bit.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.R;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Leaf binding with one dirty bit and nothing nested, so executeBindings, hasPendingBindings and invalidateAll only touch dirtyFlags.
 */
public final class ActivityScreen4Binding extends AdSettingsLayoutBinding {
    /**
     * Holds two entries: linear_container at index 1 and ad_view_id at index 2.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;


    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 rather than OR-ing replaces any earlier value, and bit 0 is the
                // only bit this class sets.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.linear_container, 1);
        viewIds.put(R.id.ad_view_id, 2);
    }


    public ActivityScreen4Binding(final Object bindingComponent,  View root, final LinearLayout container0, final TemplateView adView1) {
        super(bindingComponent, root, container0, adView1);
    }

}
