/*
 * Binds a layout that includes a toolbar as a child TitleBinding. Its own state is one flag, and
 * each method forwards to toolbarBinding. executeBindings runs the child after clearing local
 * flags, hasPendingBindings also asks the child, and invalidateAll invalidates the child before
 * scheduling a rebind.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class FrameListBindingImpl extends FrameListBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Size 5 covers slots 0 to 4: the include in slot 1 under parent slot 0, plus the keyed
        // slots 2, 3 and 4.
        IncludedLayouts adLoader = new IncludedLayouts(5);
        sIncludes = adLoader;
        // Registers one included layout, toolbar_layout, in slot 1 under parent slot 0.
        adLoader.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{2131493007});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296732, 2);
        sparseIntArray.put(2131296338, 3);
        sparseIntArray.put(2131296330, 4);
    }

    public FrameListBindingImpl(View view, FrameLayout frameLayout, LinearLayout linearLayout, RecyclerView recyclerView, Object obj, TitleBinding titleBinding) {
        super(view, frameLayout, linearLayout, recyclerView, obj, titleBinding);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The local flag is cleared before the child runs, and the child is not run while this
            // lock is held.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Only the flag read is locked, so this object's lock is never held while the child
            // takes its own.
            dirtyFlags = this.mDirtyFlags;
        }
        if (dirtyFlags != 0 || this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is 1 << 1, the bit just above bit 0, which matches the single local field declared
            // in the base constructor.
            this.mDirtyFlags = 2;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
