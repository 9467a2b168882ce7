/*
 * An empty completion callback for the Mobile Ads initialization. The status it receives is
 * ignored, so nothing waits on or reacts to that set-up.
 */
package listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The splash screen's listener for the ads set-up: the screens load their ads whether or not it
 * has finished, so it has nothing to do.
 */
public final class InitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
