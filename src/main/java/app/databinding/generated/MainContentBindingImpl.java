/*
 * Drives the main layout's binding as the parent of nine child bindings. Its own state is one
 * invalidate-all bit in mDirtyFlags. executeBindings clears that bit and then runs each child, and
 * hasPendingBindings is true if the bit or any child is pending. invalidateAll sets the bit,
 * invalidates each child and then requests a rebind. All three methods walk the same children in
 * the same order, so a new child must be added to all three.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class MainContentBindingImpl extends MainContentBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // 17 slots, because the highest slot used by either table is 16: parents 0 to 2, included
        // slots 3 to 11 and keyed slots 12 to 16.
        IncludedLayouts adLoader = new IncludedLayouts(17);
        sIncludes = adLoader;
        // Parent slot 1 gets four different included layouts, one in each of slots 3 to 6, each
        // with its own layout id.
        adLoader.setIncludes(1, new String[]{"background_layout", "text_layout", "color_layout", "position_layout"}, new int[]{3, 4, 5, 6}, new int[]{2131492907, 2131493006, 2131492911, 2131492998});
        // Parent slot 2 gets five copies of icon_layout in slots 7 to 11; the same layout id
        // repeats because each copy is a separate include.
        adLoader.setIncludes(2, new String[]{"icon_layout", "icon_layout", "icon_layout", "icon_layout", "icon_layout"}, new int[]{7, 8, 9, 10, 11}, new int[]{2131492935, 2131492935, 2131492935, 2131492935, 2131492935});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296853, 12);
        sparseIntArray.put(2131296890, 13);
        sparseIntArray.put(2131296758, 14);
        sparseIntArray.put(2131296352, 15);
        sparseIntArray.put(2131296760, 16);
    }

    public MainContentBindingImpl(Object obj, View view, LinearLayout linearLayout, ImageLayoutBinding imageLayoutBinding, ActivityMenuIncludeBinding activityMenuIncludeBinding, ImageLayoutBinding imageLayoutBinding2, ListBinding listBinding, ImageLayoutBinding imageLayoutBinding3, RecyclerBinding recyclerBinding, ImageLayoutBinding imageLayoutBinding4, SeekBarsBinding seekBarsBinding, ImageLayoutBinding imageLayoutBinding5, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView imageView, RelativeLayout relativeLayout) {
        super(obj, view, linearLayout, imageLayoutBinding, activityMenuIncludeBinding, imageLayoutBinding2, listBinding, imageLayoutBinding3, recyclerBinding, imageLayoutBinding4, seekBarsBinding, imageLayoutBinding5, textView, linearLayout2, linearLayout3, imageView, relativeLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so a change that arrives during their pass sets a
            // new bit and is not lost.
            this.mDirtyFlags = 0;
        }
        // Children are run after the lock is released, so no child's pass happens while this
        // object is locked.
        executeBindingsOn(this.includedToolbar);
        executeBindingsOn(this.listLayout);
        executeBindingsOn(this.bannerLayout);
        executeBindingsOn(this.seekBarLayout);
        executeBindingsOn(this.headerLayout);
        executeBindingsOn(this.footerLayout);
        executeBindingsOn(this.contentLayout);
        executeBindingsOn(this.sideLayout);
        executeBindingsOn(this.extraLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Only the local read is locked; the children are queried afterwards so no child lock
            // is taken inside this one.
            dirtyFlags = this.mDirtyFlags;
        }
        // Stops at the first pending source, so later children are not asked once one reports
        // true.
        if (dirtyFlags != 0 || this.includedToolbar.hasPendingBindings() || this.listLayout.hasPendingBindings() || this.bannerLayout.hasPendingBindings() || this.seekBarLayout.hasPendingBindings() || this.headerLayout.hasPendingBindings() || this.footerLayout.hasPendingBindings() || this.contentLayout.hasPendingBindings() || this.sideLayout.hasPendingBindings() || this.extraLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is 1 << 9, the bit just above the low nine bits that match the 9 passed to the
            // base constructor.
            this.mDirtyFlags = 512;
        }
        // Each child is invalidated before requestRebind so its flags are already set when the
        // scheduled pass reaches executeBindingsOn.
        this.includedToolbar.invalidateAll();
        this.listLayout.invalidateAll();
        this.bannerLayout.invalidateAll();
        this.seekBarLayout.invalidateAll();
        this.headerLayout.invalidateAll();
        this.footerLayout.invalidateAll();
        this.contentLayout.invalidateAll();
        this.sideLayout.invalidateAll();
        this.extraLayout.invalidateAll();
        requestRebind();
    }
}
