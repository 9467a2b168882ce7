/*
 * Zero-argument factory for the menu screen. Kind 0 builds a new AffirmationStore on the activity.
 * Any other kind sets the activity's content view through data binding and returns the
 * DetailBinding. invoke itself caches nothing, so every call builds another store or sets the
 * content view again.
 */
package app.affirmations.ui;

import affirmations.store.AffirmationStore;

import app.databinding.generated.DetailBinding;

import com.calsavan.daily.affirmations.wallpapers.activity.MenuActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MenuLazyProvider extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final MenuActivity activity;

    public MenuLazyProvider(MenuActivity menuActivity, int kind) {
        // Declares an arity of zero to Kotlin's Lambda, matching Function0.
        super(0);
        this.kind = kind;
        this.activity = menuActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind){
            case 0: {
                MenuActivity menuActivity = this.activity;
                return new AffirmationStore(menuActivity);
            }
            default: {
                MenuActivity menuActivity = this.activity;
                return (DetailBinding) androidx.databinding.DataBindingUtil.setContentView(menuActivity, 2131492894);
            }
        }
    }
}
