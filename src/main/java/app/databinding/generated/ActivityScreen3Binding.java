/*
 * Binding on SearchAdLayoutBinding for a layout with a search EditText, a LinearLayout container
 * and a native ad TemplateView. One dirty bit is its whole state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it without writing any view, and hasPendingBindings
 * returns true while it is set.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.R;

import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityScreen3Binding extends SearchAdLayoutBinding {
    /**
     * Maps three view ids to indexes 1, 2 and 3 in the order they are put.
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
            // The flag is read under the same lock that invalidateAll and executeBindings hold
            // while writing it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is set under the lock, and requestRebind() is called only after the lock is released.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.search_input, 1);
        viewIds.put(R.id.frame_container, 2);
        viewIds.put(R.id.ad_view_id, 3);
    }


    public ActivityScreen3Binding(final Object bindingComponent,  View root, final EditText searchInput0, final LinearLayout container1, final TemplateView adView2) {
        super(bindingComponent, root, searchInput0, container1, adView2);
    }

}
