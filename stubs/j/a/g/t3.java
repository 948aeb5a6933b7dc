/* Stand-in for the VPN SDK, which no registry serves: the VPN, which starts and stops sessions. */
package j.a.g;

import android.net.VpnService;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.exceptions.PartnerApiException;

import j.a.b.Delay;
import j.a.b.j_2;
import j.a.j.n.n_2;
import j.a.j.n.o_2;
import j.a.j.w.s2;

import java.util.concurrent.Executor;

public class t3 {
    public final Delay f = new Delay();
    public final Executor e = h6.l;

    public void a(SessionConfig config, j.a.j.l.b callback) {
        n_2 error = null;
        if (!a6.b().b().signedIn) {
            error = new PartnerApiException("NOT_AUTHORIZED");
        } else if (!Backend.countries().contains(config.country)) {
            error = new n_2("No server in " + config.country);
        } else if (VpnService.prepare(h6.context()) != null) {
            error = new o_2("The VPN permission is not granted");
        }
        j_2<Void> task;
        if (error == null) {
            task = h6.c().move(s2.CONNECTING_VPN, s2.CONNECTED, config.country);
        } else {
            task = new j_2<>();
            task.set(null, error);
        }
        task.g(new c(callback), e, null);
    }

    j_2<Void> stop(String reason) {
        return h6.c().move(s2.DISCONNECTING, s2.IDLE, "");
    }
}
