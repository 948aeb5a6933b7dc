/*
 * Debounced click handler on the connect screen: with a network, it either warns that the VPN is
 * already connected or shows the server-list interstitial; without one, it shows the no-connection
 * dialog.
 */
package app.vpn.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.valtavo.master.secure.hotspot.securevpn.R;
import com.valtavo.master.secure.hotspot.securevpn.appdata.util.NetworkUtils;
import com.valtavo.master.secure.hotspot.securevpn.appdata.activity.ConnectVPNActivity;

import app.vpn.ui.components.ClickListener;

public class ConnectClickListener extends ClickListener {
    public final ConnectVPNActivity activity;

    @Override
    public void onSingleClick(View v) {
        // With no network connected, only the no-connection dialog is shown.
        if (NetworkUtils.isNetworkConnected()) {
            // The connected state is read from the status label by comparing its text with the
            // state_connected string, so the label must match the real state for this check to
            // hold.
            if (this.activity.connectionInfo.getText().equals(this.activity.getResources().getString(R.string.state_connected))) {
                Toast.makeText(this.activity, "VPN already connected, please disconnect it first", Toast.LENGTH_SHORT).show();
            } else {
                this.activity.adManager.showInterstitial("serverlist", 0);
            }
        } else {
            this.activity.showNoConnectionDialog();
        }
    }

    public ConnectClickListener(ConnectVPNActivity activity, long interval) {
        super(interval);
        this.activity = activity;
    }
}
