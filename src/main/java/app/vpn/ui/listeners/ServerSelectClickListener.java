/*
 * Debounced click handler for one server row. It records the row's country code as the activity's
 * selected server, shows a non-cancelable connecting dialog, and then registers a
 * ServerConnectCallback that uses both. The server info is fixed at construction, so each row
 * needs its own listener.
 */
package app.vpn.ui.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.valtavo.master.secure.hotspot.securevpn.appdata.activity.VpnServerListActivity;

import app.vpn.ui.components.ClickListener;
import app.vpn.ui.components.ConnectingDialog;

import androidx.fragment.app.FragmentManager;

import java.util.Locale;

public class ServerSelectClickListener extends ClickListener {
    public final VpnServerListActivity.ServerAdapter adapter;
    public final j.a.d.c.f.d serverInfo;

    @Override
    public void onSingleClick(View v) {
        // The code becomes the locale's country, so for example "FR" yields a readable country
        // name for the toast.
        Locale loc = new Locale("", serverInfo.a());
        String countryName = loc.getDisplayCountry();

        this.adapter.listActivity.showToast("Connecting " + countryName);
        this.adapter.listActivity.selectedServer = serverInfo.a();
        VpnServerListActivity activity = this.adapter.listActivity;
        FragmentManager manager = activity.getSupportFragmentManager();
        String country = activity.selectedServer;
        ConnectingDialog connectingDialog = new ConnectingDialog();
        Bundle args = new Bundle();
        // The dialog receives the code through a "country" argument in this Bundle.
        args.putString("country", country);
        connectingDialog.setArguments(args);
        // Stored before showing so that ServerConnectCallback's start-failure path can find and
        // dismiss this dialog.
        activity.connectingDialog = connectingDialog;
        connectingDialog.show(manager, "fragment_alert");
        // show() commits its transaction asynchronously, so getDialog() may still be null here;
        // setting the fragment non-cancelable covers a dialog created later, and the null check
        // guards the direct call.
        connectingDialog.setCancelable(false);
        Dialog dialog = connectingDialog.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        // Registering last matters: the callback reads selectedServer and connectingDialog, which
        // are both set above.
        this.adapter.listActivity.addBooleanListener(new ServerConnectCallback(this.adapter.listActivity));
    }

    public ServerSelectClickListener(VpnServerListActivity.ServerAdapter adapter, long interval, j.a.d.c.f.d serverInfo) {
        super(interval);
        this.adapter = adapter;
        this.serverInfo = serverInfo;
    }
}
