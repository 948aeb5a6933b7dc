/*
 * Turns a status result into a display name and forwards it to the owner's callback, passing an
 * empty string whenever no name is found or the call fails.
 */
package app.vpn.ui.listeners;

import android.text.TextUtils;

import com.valtavo.master.secure.hotspot.securevpn.appdata.activity.ConnectVPNActivity;

import j.a.g.u5;

public class ServerNameCallback implements j.a.j.l.a<u5> {
    public final ConnectVPNActivity.ServerNameListener owner;

    @Override
    public void b(u5 status) {
        String name = "";
        j.a.d.c.i.c info = status.d;
        if (info != null) {
            // Prefers info.b(); only when that is null or empty does it fall back to the first
            // entry of info.h(), and each path replaces null with "", so the forwarded name is
            // never null.
            if (TextUtils.isEmpty(info.b())) {
                if (info.h() != null && info.h().size() > 0) {
                    name = info.h().get(0).b();
                    if (name == null) {
                        name = "";
                    }
                }
            } else {
                name = info.b();
                if (name == null) {
                    name = "";
                }
            }
        }

        owner.callback.b(name);
    }

    public ServerNameCallback(ConnectVPNActivity.ServerNameListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(j.a.j.n.n_2 vpnException) {
        // A failure is reported the same way as a missing name: as an empty string.
        owner.callback.b("");
    }
}
