/*
 * Shows a full-screen welcome page with a pulsing, tappable container and a ViewFlipper filled
 * with four images. Before that, it reads two flags from the "ads" preferences. When "Publish" or
 * "version" is stored as false, it shows a dialog that can't be cancelled, with its own
 * RateAppClickListener on the button, and both dialogs can appear together. Full-screen mode is
 * set before super.onCreate and set again whenever the window regains focus.
 */
package com.calsavan.daily.affirmations.wallpapers.activity;

import checks.Checks;

import layout.LayoutChangeHandler;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.affirmations.ui.RateAppClickListener;
import app.databinding.generated.ViewFlipperBinding;

import com.calsavan.daily.affirmations.wallpapers.R;

import androidx.appcompat.app.AppCompatActivity;

import affirmations.store.AffirmationUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

public final class WelcomeActivity extends AppCompatActivity {
    /**
     * Created by ContentViewBinder in mode 7 on first access and reused afterwards.
     */
    public final Lazy binding;
    /**
     * Assigned in onCreate from the "ads" file; it stays null if an exception is thrown before
     * that.
     */
    public SharedPreferences adsPreferences;

    public WelcomeActivity() {
        binding = LazyKt.lazy(new ContentViewBinder(this, 7));
    }

    /**
     * Adds one ImageView per resource id to the flipper, in list order, each filling its parent.
     */
    public final void addImages(ViewFlipper viewFlipper) {
        // -1 for both sizes is MATCH_PARENT, and this one params object is shared by all four
        // views.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        for (Integer imageRes : CollectionsKt.arrayListOf(2131165306, 2131165307, 2131165308, 2131165309)) {
            ImageView imageView = new ImageView(this);
            // The boxed id is checked before it is unboxed for setImageResource.
            Checks.checkNotNull(imageRes);
            imageView.setImageResource(imageRes);
            imageView.setLayoutParams(layoutParams);
            viewFlipper.addView(imageView);
        }
    }

    public final ViewFlipperBinding getBinding() {
        Object value = binding.getValue();
        Checks.checkExpression("getValue(...)", value);
        return (ViewFlipperBinding) value;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The window goes full screen before super.onCreate runs.
        Window window = getWindow();
        Checks.checkExpression("getWindow(...)", window);
        AffirmationUtils.setWindowFullscreen(window);
        super.onCreate(bundle);
        try {

            SharedPreferences sharedPreferences = getSharedPreferences("ads", Context.MODE_PRIVATE);
            Checks.checkExpression("getSharedPreferences(...)", sharedPreferences);
            adsPreferences = sharedPreferences;

            // A missing key counts as true, so this dialog shows only when "Publish" was stored as
            // false.
            if (!sharedPreferences.getBoolean("Publish", true)) {
                Dialog dialog = new Dialog(this, R.style.FullScreenDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.update_dialog_layout);
                dialog.setCancelable(false);
                TextView textView = (TextView) dialog.findViewById(R.id.dialogText);
                textView.setText(getString(R.string.publish));
                TextView updateButton = (TextView) dialog.findViewById(R.id.update_button);
                // The publish dialog's button uses mode 0 and the update dialog's button uses mode
                // 1; each listener holds its own dialog.
                updateButton.setOnClickListener(new RateAppClickListener(dialog, this, 0));
                dialog.show();
            }
            // adsPreferences was assigned just above, so this branch is not reached from onCreate.
            if (adsPreferences == null) {
                Checks.throwUninitialized("adsPreferences");
                throw null;
            }
            // This is checked separately from "Publish", so both dialogs can be open at once.
            if (!adsPreferences.getBoolean("version", true)) {
                Dialog dialog = new Dialog(this, R.style.FullScreenDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.update_dialog_layout);
                dialog.setCancelable(false);
                TextView textView = (TextView) dialog.findViewById(R.id.dialogText);
                textView.setText(getString(R.string.update));
                TextView updateButton = (TextView) dialog.findViewById(R.id.update_button);
                updateButton.setOnClickListener(new RateAppClickListener(dialog, this,  1));
                dialog.show();
            }
            getBinding().container.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pulse));
            // The pulsing container uses ScreenClickListener mode 13.
            getBinding().container.setOnClickListener(new ScreenClickListener(this,  13));
            ViewFlipper viewFlipper = getBinding().viewFlipper;
            Checks.checkExpression("viewFlipper", viewFlipper);
            addImages(viewFlipper);
            // LayoutChangeHandler in mode 1 watches the flipper after its images have been added.
            getBinding().viewFlipper.addOnLayoutChangeListener(new LayoutChangeHandler(this,  1));
        } catch (Exception e) {
            // On failure the page still shows, but without the steps after the error.
            e.printStackTrace();
        }

    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus does nothing; full-screen mode is set again only when focus comes back.
        if (hasFocus) {
            Window window = getWindow();
            Checks.checkExpression("getWindow(...)", window);
            AffirmationUtils.setWindowFullscreen(window);
        }
    }



}
