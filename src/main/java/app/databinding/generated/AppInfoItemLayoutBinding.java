/*
 * Binding on SettingItemSwitchBinding for an item layout with an icon and a label. One dirty bit
 * is its only state: invalidateAll sets it and requests a rebind, executeBindings clears it
 * without writing any view, and hasPendingBindings reports whether it is set.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;

public final class AppInfoItemLayoutBinding extends SettingItemSwitchBinding {
    /**
     * item_container maps to index 1 and arrow to index 2.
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
                // Replaces all flags with bit 0 before calling requestRebind().
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.item_container, 1);
        viewIds.put(R.id.arrow, 2);
    }


    /**
     * title1 ends up in the base class field named label.
     */
    public AppInfoItemLayoutBinding(final Object bindingComponent,  View root, final ImageView icon0, final TextView title1) {
        super(bindingComponent, root, icon0, title1);
    }

}
