package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

/**
 * Concrete binding for a single-image layout, using one dirty flag. invalidateAll raises it and
 * schedules a pass, executeBindings lowers it, and hasPendingBindings reads it under the object
 * lock.
 */
public final class IconBindingImpl extends IconBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public IconBindingImpl(Object obj, View root, ImageView imageView) {
        super(obj, root, imageView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // One entry, mapping a key to slot 1, added when the class loads.
        sparseIntArray.put(2131296902, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // The pass updates no view; it only marks the binding as clean.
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
            // Any nonzero value makes hasPendingBindings true until the next executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
