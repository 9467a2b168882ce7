package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Concrete binding for a layout holding one RecyclerView, used as MainContentBinding's
 * bannerLayout. Its dirty flag is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
public final class ListBindingImpl extends ListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ListBindingImpl(Object obj, View root, RecyclerView recyclerView) {
        super(obj, root, recyclerView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // One entry mapping a key to slot 1, built once for all instances.
        sparseIntArray.put(2131296408, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated; the pass only marks the binding clean.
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
            // Setting 1 before requestRebind keeps hasPendingBindings true until the scheduled
            // pass runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
