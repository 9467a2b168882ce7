/*
 * Concrete binding for the three-slider layout used as MainContentBinding's seekBarLayout.
 * invalidateAll sets the one dirty flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

public final class SeekBarsBindingImpl extends SeekBarsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    /**
     * seekBarFirst, seekBarSecond and seekBarThird become the text size, x and y bars, in that
     * order.
     */
    public SeekBarsBindingImpl(Object obj, View root, SeekBar seekBarFirst, SeekBar seekBarSecond, SeekBar seekBarThird) {
        super(obj, root, seekBarFirst, seekBarSecond, seekBarThird);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Three entries mapping keys to slots 1, 2 and 3, shared by all instances.
        sparseIntArray.put(2131296503, 1);
        sparseIntArray.put(2131296917, 2);
        sparseIntArray.put(2131296920, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No slider value is set here; the pass only resets the flag.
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
            // Written under the same lock hasPendingBindings reads with.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
