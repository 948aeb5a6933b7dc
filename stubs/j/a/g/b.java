/* Stand-in for the VPN SDK, which no registry serves: hands a task's outcome to an answer callback. */
package j.a.g;

import j.a.b.Continuation;
import j.a.b.j_2;
import j.a.j.n.n_2;

public class b<T> implements Continuation<T, Void> {
    private final j.a.j.l.a<T> callback;

    public b(j.a.j.l.a<T> callback) {
        this.callback = callback;
    }

    @Override
    public Void a(j_2<T> task) {
        if (task.f() != null) {
            callback.a((n_2) task.f());
        } else {
            callback.b(task.e());
        }
        return null;
    }
}
