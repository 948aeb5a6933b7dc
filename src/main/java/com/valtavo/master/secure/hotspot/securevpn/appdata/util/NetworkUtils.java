/*
 * Static helpers: a connectivity check through App.instance's ConnectivityManager, and byte counts
 * formatted with SI or binary prefixes.
 */
package com.valtavo.master.secure.hotspot.securevpn.appdata.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

public class NetworkUtils {
    /**
     * Whether a network connection is up.
     */
    public static boolean isNetworkConnected() {
        NetworkInfo network = App.instance.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // No active network gives null, which counts as disconnected.
        return network != null && network.isConnected();
    }

    /**
     * A byte count as text: "0 B", "1.5 KiB", or with si "1.5 kB".
     */
    public static String formatBytes(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        // exp is the largest power of unit not above bytes: 1536 with base 1024 gives 1, so Ki and
        // 1.5 KiB; 3,145,728 gives 2, so 3.0 MiB.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }
}
