package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Concrete binding for a labelled switch row with one dirty flag. invalidateAll sets it to 1 and
 * schedules a pass, executeBindings sets it back to 0 without writing the views, and
 * hasPendingBindings is true between the two.
 */
public final class SwitchBindingImpl extends SwitchBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public SwitchBindingImpl(Object obj, View root, TextView titleTv, TextView subtitleTv, Switch toggleSwitch) {
        super(obj, root, titleTv, subtitleTv, toggleSwitch);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Three entries mapping keys to slots 1, 2 and 3, created once at class load.
        sparseIntArray.put(2131296764, 1);
        sparseIntArray.put(2131296761, 2);
        sparseIntArray.put(2131296812, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // The switch state and labels are left untouched by this pass.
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
            // requestRebind is called outside the lock so the pass it schedules never waits on
            // this block.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
