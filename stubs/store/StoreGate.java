package store;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for an outside gate that the splash screen may hand over to (its kind is not in the
 * sources). It stays disabled, so the splash goes on to the Welcome screen.
 */
public final class StoreGate {
    public static boolean enabled = false;

    private StoreGate() {
    }

    public static void open(Activity activity) {
        Log.i("StoreGate", "stand-in: there is no gate to open");
    }
}
