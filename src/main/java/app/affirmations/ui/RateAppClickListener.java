/*
 * Handles a button in a rating dialog shown by WelcomeActivity. It closes the dialog, then opens a
 * store listing for the package name saved under "NewApp" in the activity's ad preferences. When
 * no name is saved, it opens the listing for this app itself. It tries the store app's URI first
 * and falls back to the store's web page when no activity can handle that URI. Kind 0 and every
 * other kind run the same steps.
 */
package app.affirmations.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.calsavan.daily.affirmations.wallpapers.activity.WelcomeActivity;

public final class RateAppClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final WelcomeActivity activity;

    public RateAppClickListener(Dialog dialog, WelcomeActivity welcomeActivity, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = welcomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WelcomeActivity welcomeActivity = this.activity;
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                // The dialog is dismissed before the launch, so it is already gone when the user
                // comes back from the store.
                dialog.dismiss();
                SharedPreferences preferences = welcomeActivity.adsPreferences;
                // getPackageName() is the default, so with nothing stored under "NewApp" the
                // listing opened is this app's own.
                String packageName = preferences.getString("NewApp", welcomeActivity.getPackageName());
                try {
                    welcomeActivity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    // No store app installed: open the store page in a browser instead.
                    welcomeActivity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                return;
            }
            default: {
                dialog.dismiss();
                SharedPreferences preferences = welcomeActivity.adsPreferences;
                String packageName = preferences.getString("NewApp", welcomeActivity.getPackageName());
                try {
                    welcomeActivity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    // Reached when no installed app handles the market scheme; the web URL is
                    // opened instead.
                    welcomeActivity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                return;
            }
        }
    }
}
