/*
 * Binds one String variable, the title, to titleView. setTitle stores the value, sets bit 0 of
 * mDirtyFlags and requests a rebind, while invalidateAll sets bit 1. executeBindings takes and
 * clears both bits under the lock and, if either was set, writes the title only when it differs
 * from the shown text.
 */
package app.databinding.generated;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class TitleBindingImpl extends TitleBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public TitleBindingImpl(Object obj, View root, ImageView imageView, TextView titleTv) {
        super(obj, root, imageView, titleTv);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // One entry, mapping a key to slot 2.
        sparseIntArray.put(2131296351, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared together, so a setTitle during the pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.mTitle;
        // Mask 3 covers bit 0 from setTitle and bit 1 from invalidateAll; after invalidateAll
        // alone the flags are 2, and 2 & 3 = 2, so the text is still checked.
        if ((dirtyFlags & 3) != 0) {
            TextView textView = this.titleView;
            // A null title against empty shown text counts as equal, and nothing is set.
            CharSequence oldText = textView.getText();
            // only set the text when it differs from what is shown
            if (title != oldText && (title != null || oldText.length() != 0)) {
                if ((Object) title instanceof Spanned) {
                    if (title.equals(oldText)) {
                        return;
                    }
                } else {
                    int i = 0;
                    // Reached when the references differ: if exactly one side is null the text is
                    // set, and if both are null there is nothing to do.
                    if ((title == null) == (oldText == null)) {
                        if (title == null) {
                            return;
                        }
                        int length = title.length();
                        // Equal lengths lead to a character scan. "Home" against a shown "Home"
                        // runs i up to 4 and returns without setText, while "Homes" against "Home"
                        // skips the scan because 5 differs from 4.
                        if (length == oldText.length()) {
                            while (true) {
                                if (i >= length) {
                                    return;
                                }
                                // The first mismatching character breaks out of the loop to
                                // setText.
                                if (title.charAt(i) != oldText.charAt(i)) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                }
                // Reached when the lengths differ, a character differs or only one side is null.
                textView.setText(title);
            }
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
            // 2 is bit 1; either bit alone passes the mask 3 test in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // app.databinding.generated.TitleBinding
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            // OR rather than assign, so a pending invalidateAll bit is kept.
            this.mDirtyFlags |= 1;
        }
        synchronized (this) {
        }
        requestRebind();
    }
}
