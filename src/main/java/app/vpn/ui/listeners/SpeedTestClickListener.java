/*
 * Debounced handler that loads an interstitial keyed by connection state: "connect_speed" when the
 * status label matches state_connected, and "disconnect_speed" otherwise.
 */
package app.vpn.ui.listeners;

import android.view.View;

import com.valtavo.master.secure.hotspot.securevpn.R;
import com.valtavo.master.secure.hotspot.securevpn.appdata.activity.ConnectVPNActivity;

import app.vpn.ui.components.ClickListener;

public class SpeedTestClickListener extends ClickListener {
    public final ConnectVPNActivity activity;

    @Override
    public void onSingleClick(View v) {
        // Any label text other than the exact connected string, including an in-between state,
        // selects the disconnected key.
        if (this.activity.connectionInfo.getText().equals(this.activity.getResources().getString(R.string.state_connected))) {
            this.activity.adManager.loadInterstitial("connect_speed", 0);
        } else {
            this.activity.adManager.loadInterstitial("disconnect_speed", 0);
        }
    }

    public SpeedTestClickListener(ConnectVPNActivity activity, long interval) {
        super(interval);
        this.activity = activity;
    }
}
