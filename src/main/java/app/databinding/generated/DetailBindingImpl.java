/*
 * Concrete binding for the detail layout, keeping its pending state in one long of dirty flags.
 * invalidateAll sets it to 1 and asks for a rebind, executeBindings only clears it, and
 * hasPendingBindings is true while it is nonzero.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DetailBindingImpl extends DetailBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    /**
     * subtitleText ends up in the sentenceTxt field, because the base constructor assigns by
     * position, not by name.
     */
    public DetailBindingImpl(Object obj, View root, LinearLayout linearLayout, TextView titleText, TextView subtitleText, LinearLayout leftLayout, LinearLayout rightLayout, ImageView imageView) {
        super(obj, root, linearLayout, titleText, subtitleText, leftLayout, rightLayout, imageView);
    }

    static {
        // Built once at class load and shared by all instances; six entries map keys to slots 1
        // through 6.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296890, 1);
        sparseIntArray.put(2131296758, 2);
        sparseIntArray.put(2131296384, 3);
        sparseIntArray.put(2131296386, 4);
        sparseIntArray.put(2131296852, 5);
        sparseIntArray.put(2131296763, 6);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // No view is written here; the pass exists to clear the flag.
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

    /**
     * Setting the flag before requestRebind means hasPendingBindings already reports true while
     * the pass is waiting to run.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
