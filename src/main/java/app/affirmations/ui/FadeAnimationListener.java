/*
 * Restores a view when its animator ends. Kind 0 hides the view and resets its alpha and vertical
 * offset, so the next time it is shown it starts opaque and in place. Any other kind shows the
 * view at full opacity.
 */
package app.affirmations.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeAnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;

    public FadeAnimationListener(View view  , int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind){
            case 0: {
                this.view.setVisibility(View.GONE);
                this.view.setAlpha(1.0f);
                this.view.setTranslationY(0.0f);
                return;
            }
            default: {
                this.view.setVisibility(View.VISIBLE);
                this.view.setAlpha(1.0f);
            }
        }
    }
}
