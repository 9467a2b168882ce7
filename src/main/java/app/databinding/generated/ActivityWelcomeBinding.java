/*
 * Binding on ViewFlipperBinding for a layout with four Views, a LinearLayout container and a
 * ViewFlipper. Its only state is one dirty bit: invalidateAll sets it and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings returns true while
 * it is set.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import app.R;

public final class ActivityWelcomeBinding extends ViewFlipperBinding {

    /**
     * Seven view ids mapped to indexes 1 through 7 in the order put, bottom_navigation first and
     * loading last.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;


    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock ensures a write made by invalidateAll on another thread is
            // seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0, and only then calls requestRebind() outside the lock.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bottom_navigation, 1);
        viewIds.put(R.id.viewContainer, 2);
        viewIds.put(R.id.one, 3);
        viewIds.put(R.id.two, 4);
        viewIds.put(R.id.three, 5);
        viewIds.put(R.id.four, 6);
        viewIds.put(R.id.loading, 7);
    }


    public ActivityWelcomeBinding(final Object bindingComponent,  View root, final View viewOne0, final View viewTwo1, final View viewThree2, final View viewFour3, final LinearLayout container4, final ViewFlipper flipper5) {
        super(bindingComponent, root, viewOne0, viewTwo1, viewThree2, viewFour3, container4, flipper5);
    }

}
