package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Concrete binding for the single-RecyclerView layout used as MainContentBinding's listLayout. It
 * keeps one dirty flag: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
public final class RecyclerBindingImpl extends RecyclerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public RecyclerBindingImpl(Object obj, View root, RecyclerView recyclerView) {
        super(obj, root, recyclerView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // One entry mapping a key to slot 1, filled once at class load.
        sparseIntArray.put(2131296500, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the entire pass; no view changes here.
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
            // The parent's invalidateAll calls this before requesting its own rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
