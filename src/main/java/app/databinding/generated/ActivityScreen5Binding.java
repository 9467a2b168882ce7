/*
 * Binding on AdInfoLayoutBinding for a layout with a LinearLayout container and a native ad
 * TemplateView. A single dirty bit is its state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings returns true while
 * it is set.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.R;

import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityScreen5Binding extends AdInfoLayoutBinding {
    /**
     * Maps linear_container to index 1 and ad_view_id to index 2.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Because the reset and the read in hasPendingBindings share this lock, a reader sees
            // either the old bit or zero, never a half-written long.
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
                // All flags are overwritten with bit 0, then requestRebind() runs outside the lock.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.linear_container, 1);
        viewIds.put(R.id.ad_view_id, 2);
    }


    public ActivityScreen5Binding(final Object bindingComponent,  View root, final LinearLayout container0, final TemplateView adView1) {
        super(bindingComponent, root, container0, adView1);
    }

}
