/* Stand-in for the VPN SDK, which no registry serves: stops the VPN once the task before it is done. */
package j.a.g;

import j.a.b.Continuation;
import j.a.b.j_2;

public class y implements Continuation<Void, j_2<Void>> {
    private final t3 vpn;
    private final String reason;

    public y(t3 vpn, String reason) {
        this.vpn = vpn;
        this.reason = reason;
    }

    @Override
    public j_2<Void> a(j_2<Void> task) {
        return vpn.stop(reason);
    }
}
