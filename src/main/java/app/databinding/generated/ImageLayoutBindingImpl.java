/*
 * Concrete binding for the image item layout, reused as five child bindings inside
 * MainContentBinding. It keeps one dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ImageLayoutBindingImpl extends ImageLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ImageLayoutBindingImpl(Object obj, View root, ImageView imageView, LinearLayout linearLayout) {
        super(obj, root, imageView, linearLayout);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Single entry mapping a key to slot 1, filled at class load.
        sparseIntArray.put(2131296529, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass, so the parent's executeBindingsOn call only resets this
            // flag.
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
            // The parent's invalidateAll calls this on each child before its own rebind request.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
