/*
 * Creates a new object for MainActivity on each invoke, chosen by mode: mode 0 gives an
 * AffirmationStore, mode 1 gives the data binding from setting the activity's content view, and
 * any other mode gives a DefaultValues.
 */
package app.affirmations.ui;

import affirmations.store.AffirmationStore;
import affirmations.store.DefaultValues;

import androidx.databinding.DataBindingUtil;

import com.calsavan.daily.affirmations.wallpapers.activity.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainLazyFactory extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final MainActivity activity;

    public MainLazyFactory(MainActivity activity, int mode) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return switch (mode) {
            case 0 -> new AffirmationStore(activity);
            case 1 -> DataBindingUtil.setContentView(activity, 2131492893);
            default -> new DefaultValues(activity);
        };
    }
}
