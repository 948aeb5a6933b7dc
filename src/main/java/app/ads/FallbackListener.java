/*
 * Callback through which an interstitial placement hands back its action name and value.
 */
package app.ads;

/**
 * Told to go on with a placement's action once its ad is done, or when there is none.
 */
public interface FallbackListener {
    void onAction(String functionname, int value);
}
