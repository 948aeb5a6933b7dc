/* Stand-in for the VPN SDK, which no registry serves: tells a completion callback how a task ended. */
package j.a.g;

import j.a.b.Continuation;
import j.a.b.j_2;
import j.a.j.n.n_2;

public class c implements Continuation<Void, Void> {
    private final j.a.j.l.b callback;

    public c(j.a.j.l.b callback) {
        this.callback = callback;
    }

    @Override
    public Void a(j_2<Void> task) {
        if (task.f() != null) {
            callback.a((n_2) task.f());
        } else {
            callback.complete();
        }
        return null;
    }
}
