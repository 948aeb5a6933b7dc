/* Stand-in for the VPN SDK, which no registry serves: hands traffic counts to a listener. */
package j.a.g;

import j.a.b.Continuation;
import j.a.b.j_2;

public class a2 implements Continuation<long[], Void> {
    private final j.a.j.l.e listener;

    public a2(j.a.j.l.e listener) {
        this.listener = listener;
    }

    @Override
    public Void a(j_2<long[]> task) {
        long[] counts = task.e();
        listener.P(counts[0], counts[1]);
        return null;
    }
}
