package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Concrete binding for an icon-and-text layout with a single dirty flag. invalidateAll sets it to
 * 1 and requests a rebind, executeBindings resets it to 0 without changing any view, and
 * hasPendingBindings is true while it is nonzero.
 */
public final class IconTextBindingImpl extends IconTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public IconTextBindingImpl(Object obj, View root, ImageView imageView, TextView textView) {
        super(obj, root, imageView, textView);
    }

    static {
        // Three entries mapping keys to slots 1, 2 and 3, created once and shared across
        // instances.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296723, 1);
        sparseIntArray.put(2131296383, 2);
        sparseIntArray.put(2131296878, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Reset under the lock so a concurrent invalidateAll is not half-seen.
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
            // requestRebind comes after the lock is released, so the scheduled pass never waits on
            // this block.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
