/* Stand-in for the VPN SDK, which no registry serves: the end of a VPN start or stop. */
package j.a.j.l;

public interface b {
    void complete();

    void a(j.a.j.n.n_2 error);
}
