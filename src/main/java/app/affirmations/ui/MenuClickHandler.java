package app.affirmations.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.calsavan.daily.affirmations.wallpapers.activity.MainActivity;
import com.calsavan.daily.affirmations.wallpapers.activity.MenuActivity;
import com.calsavan.daily.affirmations.wallpapers.activity.SettingActivity;

import app.adapters.MultiTypeAdapter;
import app.databinding.generated.ListImageBinding;

import callbacks.CategoryClickCallback;

import sheets.SheetDialog;
import sheets.SheetStateCallback;

/**
 * Kind 0 opens settings, 1 the main screen, 2 the category sheet and 3 dismisses the ad dialog.
 * Any other kind dismisses it and ends the app.
 */
public final class MenuClickHandler implements View.OnClickListener {
    public final MenuActivity activity;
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
                int index = MenuActivity.defaultIndex;
                Intent intent = new Intent(menuActivity, SettingActivity.class);
                menuActivity.startActivity(intent);
                return;
            }
            case 1: {
                int index = MenuActivity.defaultIndex;
                menuActivity.startActivity(new Intent(menuActivity, MainActivity.class));
                return;
            }
            case 2: {
                int index = MenuActivity.defaultIndex;

                // bottom sheet listing the categories
                SheetDialog sheetDialog = new SheetDialog(menuActivity, 2131886379);
                sheetDialog.cancelable = true;
                sheetDialog.canceledOnTouchOutside = true;
                sheetDialog.sheetCallback = new SheetStateCallback(sheetDialog);
                // Window features are accepted only before content is set, so this must stay ahead
                // of setContentView.
                sheetDialog.delegate().requestFeature(1);
                // The value falls back to false when the theme does not define the attribute.
                sheetDialog.edgeToEdge = sheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{2130903468}).getBoolean(0, false);

                ListImageBinding binding = (ListImageBinding) androidx.databinding.DataBindingUtil.inflate(menuActivity.getLayoutInflater(), 2131492910, null, false);
                sheetDialog.setContentView(binding.getRoot());

                // The adapter shares the activity's own categories list rather than a copy made
                // here.
                MultiTypeAdapter adapter = new MultiTypeAdapter(menuActivity.categories, new CategoryClickCallback(menuActivity, 1, sheetDialog));
                binding.recyclerView.setAdapter(adapter);

                binding.imageView.setOnClickListener(new com.google.android.material.datepicker.k_2(sheetDialog, 4));
                sheetDialog.show();
                return;
            }
            case 3: {
                int index = MenuActivity.defaultIndex;
                Dialog dialog = menuActivity.adDialog;
                dialog.dismiss();
                return;
            }
            // The dialog is dismissed first. Then the task goes to the background and the process
            // is killed, so nothing after these calls should be relied on.
            default: {
                int index = MenuActivity.defaultIndex;
                Dialog dialog = menuActivity.adDialog;
                dialog.dismiss();
                menuActivity.moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);

            }
        }
    }
}
