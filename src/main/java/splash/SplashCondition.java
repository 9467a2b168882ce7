/*
 * Answers the splash screen's keep-on-screen query. The answer is false for every mode, so the
 * system splash never waits on this condition.
 */
package splash;

import androidx.core.splashscreen.SplashScreen;

/**
 * Whether the system splash stays on screen. Mode 2, the splash activity's, lets it go at once,
 * so the brand layout shows while the remote config loads.
 */
public final class SplashCondition implements SplashScreen.KeepOnScreenCondition {
    public final int mode;

    public SplashCondition(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        return false;
    }
}
