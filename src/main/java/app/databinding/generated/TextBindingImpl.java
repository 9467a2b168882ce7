package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * Concrete binding for a single-TextView layout with one dirty flag. invalidateAll sets it and
 * requests a rebind, executeBindings clears it without setting text, and hasPendingBindings
 * reports whether it is set.
 */
public final class TextBindingImpl extends TextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public TextBindingImpl(Object obj, View view, TextView textView) {
        super(obj, view, textView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // One entry mapping a key to slot 1, filled once when the class loads.
        sparseIntArray.put(2131296832, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No text is written here; the pass only marks the binding clean.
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
            // Set before requestRebind so a check between the two calls already sees pending work.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
