/*
 * Debounced handler for the connect toggle: without a network it shows the no-connection dialog,
 * when the status label reads connected it calls connect(), and otherwise it loads the
 * "btnconnect" interstitial.
 */
package app.vpn.ui.listeners;

import android.view.View;

import com.valtavo.master.secure.hotspot.securevpn.R;
import com.valtavo.master.secure.hotspot.securevpn.appdata.util.NetworkUtils;
import com.valtavo.master.secure.hotspot.securevpn.appdata.activity.ConnectVPNActivity;

import app.vpn.ui.components.ClickListener;

public class ConnectToggleClickListener extends ClickListener {
    public final ConnectVPNActivity activity;

    @Override
    public void onSingleClick(View v) {
        // The network check comes first, so the connected state is consulted only when it passes.
        if (!NetworkUtils.isNetworkConnected()) {
            this.activity.showNoConnectionDialog();
        } else if (this.activity.connectionInfo.getText().equals(this.activity.getResources().getString(R.string.state_connected))) {
            // Reached only when a network is present and the label text equals state_connected.
            this.activity.connect();
        } else {
            this.activity.adManager.loadInterstitial("btnconnect", 0);
        }
    }

    public ConnectToggleClickListener(ConnectVPNActivity activity, long interval) {
        super(interval);
        this.activity = activity;
    }
}
