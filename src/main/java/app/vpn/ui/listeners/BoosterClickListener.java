/*
 * Debounced click handler whose only action is asking the connect screen's ad manager to load the
 * interstitial under the "booster" key.
 */
package app.vpn.ui.listeners;

import android.view.View;

import com.valtavo.master.secure.hotspot.securevpn.appdata.activity.ConnectVPNActivity;

import app.vpn.ui.components.ClickListener;

public class BoosterClickListener extends ClickListener {
    public final ConnectVPNActivity activity;

    @Override
    public void onSingleClick(View v) {
        this.activity.adManager.loadInterstitial("booster", 0);
    }

    public BoosterClickListener(ConnectVPNActivity activity, long interval) {
        // The interval is handed unchanged to the ClickListener superclass.
        super(interval);
        this.activity = activity;
    }
}
