package app.ads;

import android.app.Application;

/**
 * The application the ad placements run in.
 */
public class AdApplication extends Application {
}
