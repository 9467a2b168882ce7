/*
 * Concrete binding for the card layout that tracks pending work in one dirty bit. invalidateAll
 * sets the bit and schedules a pass, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is still set.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

public final class CardBindingImpl extends CardBinding {
    /**
     * Shared by every instance and filled once when the class loads; its single entry maps a key
     * to slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public CardBindingImpl(Object obj, View root, CardView cardView, RelativeLayout relativeLayout) {
        super(obj, root, cardView, relativeLayout);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296381, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // The pass only resets the flag under the same lock invalidateAll writes with.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only nonzero value this class stores; the rebind that follows runs
            // executeBindings, which puts it back to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
