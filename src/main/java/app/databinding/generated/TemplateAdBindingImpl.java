package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Concrete binding for an ad container layout that tracks pending work in one dirty flag.
 * invalidateAll raises it and requests a rebind, executeBindings lowers it without touching the
 * TemplateView, and hasPendingBindings reports it.
 */
public final class TemplateAdBindingImpl extends TemplateAdBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public TemplateAdBindingImpl(Object obj, View view, LinearLayout linearLayout, TemplateView templateView) {
        super(obj, view, linearLayout, templateView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Three entries mapping keys to slots 1, 2 and 3, built once and shared.
        sparseIntArray.put(2131296572, 1);
        sparseIntArray.put(2131296571, 2);
        sparseIntArray.put(2131296640, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // The pass loads nothing into the template; it only clears the flag.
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
            // hasPendingBindings stays true from here until the scheduled pass clears the flag.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
