/*
 * Stores the splash activity passed to it and defines no methods of its own.
 */
package app.vpn.ui.listeners;

import com.valtavo.master.secure.hotspot.securevpn.appdata.activity.SplashActivity;

public class SplashCallback implements j.d.d.n.n_2 {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

}
