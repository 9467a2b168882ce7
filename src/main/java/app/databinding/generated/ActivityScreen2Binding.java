/*
 * Binding on TemplateBinding for a layout with a LinearLayout container and a native ad
 * TemplateView, whose only state is one dirty bit. invalidateAll sets the bit and requests a
 * rebind, executeBindings clears it without writing any view, and hasPendingBindings reports
 * whether it is still set.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.R;

import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityScreen2Binding extends TemplateBinding {
    /**
     * Maps five view ids to indexes 1 through 5, filled once in the static block in the order the
     * ids are put.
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.container, 1);
        viewIds.put(R.id.ad_view, 2);
        viewIds.put(R.id.ad_layout, 3);
        viewIds.put(R.id.frame_container, 4);
        viewIds.put(R.id.ad_view_id, 5);
    }


    public ActivityScreen2Binding(final Object bindingComponent,  View root, final LinearLayout container0, final TemplateView adView1) {
        super(bindingComponent, root, container0, adView1);
    }

}
