package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Concrete binding for a list-with-image layout, keeping pending state in one dirty flag.
 * invalidateAll raises it and schedules a rebind, executeBindings lowers it, and
 * hasPendingBindings reports it.
 */
public final class ListImageBindingImpl extends ListImageBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ListImageBindingImpl(Object obj, View root, RecyclerView recyclerView, ImageView imageView) {
        super(obj, root, recyclerView, imageView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Three entries mapping keys to slots 1, 2 and 3, created once when the class loads.
        sparseIntArray.put(2131296386, 1);
        sparseIntArray.put(2131296403, 2);
        sparseIntArray.put(2131296385, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // The pass writes no view; it exists to clear the flag.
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
            // Written under the lock and read under the same lock by hasPendingBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
