/*
 * Binding on ActivityMenuIncludeBinding for a layout with two Buttons, the first stored as
 * galleryButton and the second as defaultButton. One dirty bit is its only state: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import app.R;

public final class BackgroundLayoutBinding extends ActivityMenuIncludeBinding {
    /**
     * viewPager maps to index 1 and include to index 2; this class declares no IncludedLayouts
     * table.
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
                // Sets bit 0 under the lock; requestRebind() runs after the lock is released.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewPager, 1);
        viewIds.put(R.id.include, 2);
    }


    public BackgroundLayoutBinding(final Object bindingComponent,  View root, final Button positiveButton0, final Button negativeButton1) {
        super(bindingComponent, root, positiveButton0, negativeButton1);
    }

}
