/*
 * Keeps the screen's ad placements inert: loadBanner leaves the container untouched, and both
 * interstitial calls hand their name and value straight to the FallbackListener, so the caller's
 * action runs before the call returns.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The screen's ad placements. No ad network serves this build, so a banner container stays empty
 * and an interstitial placement goes straight on to its action.
 */
public class AdManager {
    private final FallbackListener listener;

    public AdManager(Activity activity, FallbackListener listener) {
        this.listener = listener;
    }

    public void loadBanner(LinearLayout container) {
    }

    public void loadInterstitial(String functionname, int value) {
        listener.onAction(functionname, value);
    }

    public void showInterstitial(String functionname, int value) {
        listener.onAction(functionname, value);
    }
}
