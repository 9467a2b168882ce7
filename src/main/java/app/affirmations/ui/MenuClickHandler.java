/*
 * Dispatches menu-screen clicks by kind. Kind 0 opens settings, 1 opens the main screen, 2 shows a
 * bottom sheet of categories, 3 dismisses the exit dialog, and any other kind dismisses it and
 * ends the process. In the sheet case the same dialog instance goes both to the category picker
 * and to the close image's listener.
 */
package app.affirmations.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.calsavan.daily.affirmations.wallpapers.activity.MainActivity;
import com.calsavan.daily.affirmations.wallpapers.activity.MenuActivity;
import com.calsavan.daily.affirmations.wallpapers.activity.ScreenClickListener;
import com.calsavan.daily.affirmations.wallpapers.activity.SettingActivity;

import app.adapters.MultiTypeAdapter;
import app.databinding.generated.ListImageBinding;

import pickers.CategoryPicker;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MenuClickHandler implements View.OnClickListener {
    public final MenuActivity activity;
    /**
     * 0 to 3 select the cases below; any larger or negative value takes the exit path.
     */
    public final int kind;

    public MenuClickHandler(MenuActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MenuActivity menuActivity = this.activity;

        switch (this.kind){
            case 0: {
                Intent intent = new Intent(menuActivity, SettingActivity.class);
                menuActivity.startActivity(intent);
                return;
            }
            case 1: {
                menuActivity.startActivity(new Intent(menuActivity, MainActivity.class));
                return;
            }
            case 2: {

                // bottom sheet listing the categories
                BottomSheetDialog sheetDialog = new BottomSheetDialog(menuActivity, 2131886379);

                // Inflated with no parent and without attaching, because the root is handed to the
                // dialog as its content on the next line.
                ListImageBinding binding = (ListImageBinding) androidx.databinding.DataBindingUtil.inflate(menuActivity.getLayoutInflater(), 2131492910, null, false);
                sheetDialog.setContentView(binding.getRoot());

                // The adapter lists the activity's categories, each handled by a kind 1
                // CategoryPicker that receives the sheet dialog.
                MultiTypeAdapter adapter = new MultiTypeAdapter(menuActivity.categories, new CategoryPicker(menuActivity, 1, sheetDialog));
                binding.recyclerView.setAdapter(adapter);

                binding.imageView.setOnClickListener(new ScreenClickListener(sheetDialog, 4));
                // Shown only after the content, adapter and close listener are set.
                sheetDialog.show();
                return;
            }
            case 3: {
                Dialog dialog = menuActivity.exitDialog;
                dialog.dismiss();
                return;
            }
            default: {
                Dialog dialog = menuActivity.exitDialog;
                dialog.dismiss();
                // Exit order: the dialog is dismissed first, then the task is moved to the back,
                // then the process is killed and System.exit(1) is called.
                menuActivity.moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);

            }
        }
    }
}
