/* Stand-in for the VPN SDK, which no registry serves: hears the VPN state. */
package j.a.j.l;

public interface h_2 {
    void v0(j.a.j.w.s2 state);

    void w0(j.a.j.n.n_2 error);
}
