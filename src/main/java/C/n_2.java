package C;

import android.view.View;

import com.calsavan.daily.affirmations.wallpapers.activity.MainActivity;

/**
 * A step posted to run once a view is laid out: mode 3 fades an editor panel in.
 */
public final class n_2 implements Runnable {
    public final Object target;
    public final int mode;
    public final View view;

    public n_2(Object target, int mode, View view) {
        this.target = target;
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        MainActivity.fadeIn(view);
    }
}
