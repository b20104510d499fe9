package adnetwork;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad network, which no registry serves: it shows no ad. An interstitial reports
 * itself closed at once, and a feed slot stays empty.
 */
public final class AdNetwork {

    public static void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }

    public static void showFeed(FrameLayout container) {
    }
}
