/*
 * Callback registered when a server is picked in the list. Depending on whether the VPN is
 * prepared, it either starts a session to the selected server or shows a getting-ready message.
 * The config reads the activity's selectedServer, so that field must be set before this fires.
 * Start failures show an error toast and close the connecting dialog, while the other failure path
 * hands the exception to the activity.
 */
package app.vpn.ui.listeners;

import com.anchorfree.sdk.SessionConfig;
import com.valtavo.master.secure.hotspot.securevpn.R;
import com.valtavo.master.secure.hotspot.securevpn.appdata.activity.VpnServerListActivity;

import j.a.g.a6;
import j.a.g.j6;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Map;

public class ServerConnectCallback implements j.a.j.l.a<Boolean> {
    public final VpnServerListActivity activity;

    @Override
    public void b(Boolean isPrepared) {
        // isPrepared is a boxed Boolean, so a null value would throw on unboxing here.
        if (isPrepared) {
            // These two wildcard patterns become the list in the rule named "bypass", which is
            // added with an empty parameter map.
            LinkedList<String> split = new LinkedList<String>();
            split.add("*facebook.com");
            split.add("*wtfismyip.com");
            j6 vpnClient = a6.b().a();

            SessionConfig.b builder = new SessionConfig.b();
            builder.d = "m_ui";
            // This is the country code that ServerSelectClickListener stored just before
            // registering this callback.
            builder.e = this.activity.selectedServer;
            builder.h = "hydra";
            Map<String, Object> params = Collections.emptyMap();
            builder.b.add(new j.a.g.s6.a.c(
                    "bypass",
                    params,
                    split));
            SessionConfig config = builder.a();

            j.a.j.l.b startCallback = new j.a.j.l.b() {

                @Override
                public void complete() {}

                @Override
                public void a(j.a.j.n.n_2 th) {
                    ServerConnectCallback.this.activity.showToast("Error: " + th.getMessage());
                    VpnServerListActivity activity = ServerConnectCallback.this.activity;
                    androidx.fragment.app.DialogFragment fragment = activity.connectingDialog;
                    // Skips dismiss when no dialog was ever created or it is no longer added to
                    // its fragment manager.
                    if (fragment != null && fragment.isAdded()) {
                        activity.connectingDialog.dismiss();
                    }
                }
            };
            vpnClient.a(config, startCallback);
            // Returning here keeps the not-ready toast below from showing after a start is
            // requested.
            return;
        }
        activity.showToast(activity.getResources().getString(R.string.message_getting_ready));
    }

    public ServerConnectCallback(VpnServerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j.a.j.n.n_2 vpnException) {
        activity.showVpnError(vpnException);
    }
}
