/*
 * Binding for a layout with a frame container, a linear container, a RecyclerView and one included
 * toolbar binding. It keeps one flag and forwards to the toolbar: invalidateAll sets bit 1 and
 * invalidates the toolbar, executeBindings clears its flags and then runs the toolbar's pending
 * bindings, and hasPendingBindings also reports the toolbar's state.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class ActivityWallpaperBinding extends ListLayoutBinding {
    public static final IncludedLayouts includes;
    /**
     * Maps toolbar, list_layout and list_frame to indexes 2, 3 and 4.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing before executeBindingsOn means an invalidation during the toolbar's work
            // leaves a new bit set.
            dirtyFlags = 0;
        }
            executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

                // Reached only when the own flags are zero.
                if (toolbar.hasPendingBindings()) {
                    return true;
                }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, value 2.
                dirtyFlags = 0x2L;
        }
            // toolbar.invalidateAll() runs before requestRebind(), outside the lock.
            toolbar.invalidateAll();
        requestRebind();
    }

    static {
        // per parent slot: included layout tags, their binding indexes and layout resources
        includes = new IncludedLayouts(5);
        // The toolbar include sits at index 1 under parent slot 0; IncludedLayouts(5) covers
        // indexes 0 through 4.
        includes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.list_layout, 3);
        viewIds.put(R.id.list_frame, 4);
    }


    /**
     * Here root comes first and bindingComponent fourth; all arguments go to ListLayoutBinding in
     * that same order.
     */
    public ActivityWallpaperBinding(View root, final FrameLayout frameContainer0, final LinearLayout linearContainer1, final RecyclerView recyclerView2, final Object bindingComponent, final TitleBinding toolbar4) {
        super(root, frameContainer0, linearContainer1, recyclerView2, bindingComponent, toolbar4);
    }

}
