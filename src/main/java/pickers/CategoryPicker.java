/*
 * Immutable holder of the menu, a mode and the bottom sheet, all set once in the constructor. A
 * row's click handler reads them; the class does no work of its own.
 */
package pickers;

import com.calsavan.daily.affirmations.wallpapers.activity.MenuActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * What a category row needs to act on a pick: the menu it updates and the sheet it closes (the
 * work is in AdapterClickListener type 1).
 */
public final class CategoryPicker {
    public final MenuActivity activity;
    public final int mode;
    public final BottomSheetDialog dialog;

    public CategoryPicker(MenuActivity activity, int mode, BottomSheetDialog dialog) {
        this.activity = activity;
        this.mode = mode;
        this.dialog = dialog;
    }
}
