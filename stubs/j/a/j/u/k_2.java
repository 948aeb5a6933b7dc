/* Stand-in for the VPN SDK, which no registry serves: the continuation that passes the traffic counts on. */
package j.a.j.u;

import j.a.b.Continuation;
import j.a.b.j_2;

public class k_2 {
    public static final Continuation<long[], j_2<long[]>> a_4 = task -> task;
}
