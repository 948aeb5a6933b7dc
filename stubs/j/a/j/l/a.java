/* Stand-in for the VPN SDK, which no registry serves: an answer that comes later. */
package j.a.j.l;

public interface a<T> {
    void b(T result);

    void a(j.a.j.n.n_2 error);
}
