/*
 * Handles settings-screen buttons by kind. Kind 0 closes the screen, 1 opens the app's store
 * listing, 2 shares a text with the package name appended, and any other kind opens
 * MoreAppActivity. The listing and the share text both use the running app's package name.
 */
package app.affirmations.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calsavan.daily.affirmations.wallpapers.activity.MoreAppActivity;
import com.calsavan.daily.affirmations.wallpapers.activity.SettingActivity;

public final class SettingsClickHandler
        implements View.OnClickListener {

    public final SettingActivity activity;
    public final int kind;

    public SettingsClickHandler(SettingActivity settingActivity, int kind) {
        this.kind = kind;
        this.activity = settingActivity;
    }

    @Override
    public void onClick(View view) {
        SettingActivity settingActivity = null;

        switch (this.kind){
            case 0 :{
                settingActivity = this.activity;
                settingActivity.finish();
                return;
            }
            case 1 :{
                settingActivity = this.activity;
                // fall back to the web store page when no market app is installed
                try {
                    // The market scheme needs an installed store app; if no activity handles it,
                    // ActivityNotFoundException sends control to the web listing with the same
                    // package id.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + settingActivity.getPackageName()));
                    settingActivity.startActivity(intent);
                } catch (ActivityNotFoundException activityNotFoundException) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + settingActivity.getPackageName()));
                    settingActivity.startActivity(intent);
                }
                return;
            }
            case 2 :{
                settingActivity = this.activity;
                Intent intent = new Intent("android.intent.action.SEND");
                // The wildcard text type lets any app that accepts text offer itself in the
                // chooser.
                intent.setType("text/*");
                // The string resource is followed directly by the package name, with no separator
                // added here.
                intent.putExtra("android.intent.extra.TEXT", settingActivity.getString(2131820701) + settingActivity.getPackageName());
                // A null title leaves the chooser with the system's default heading.
                settingActivity.startActivity(Intent.createChooser(intent, null));
                return;
            }
            default: {
                settingActivity = this.activity;
                settingActivity.startActivity(new Intent(settingActivity, MoreAppActivity.class));

                return;
            }
        }
    }
}
