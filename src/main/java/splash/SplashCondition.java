package splash;

import androidx.core.splashscreen.SplashScreen;

/**
 * Keeps the system splash on screen (mode 2) until the splash activity moves on and closes.
 */
public final class SplashCondition implements SplashScreen.KeepOnScreenCondition {
    public final int mode;

    public SplashCondition(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        return mode == 2;
    }
}
