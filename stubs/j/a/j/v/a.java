/* Stand-in for the VPN SDK, which no registry serves: hands a task's outcome on to an m3. */
package j.a.j.v;

import j.a.b.Continuation;
import j.a.b.j_2;
import j.a.g.m3;

public class a<T> implements Continuation<T, Void> {
    private final m3<T> target;

    public a(m3<T> target) {
        this.target = target;
    }

    @Override
    public Void a(j_2<T> task) {
        target.a.a.set(task.e(), task.f());
        return null;
    }
}
