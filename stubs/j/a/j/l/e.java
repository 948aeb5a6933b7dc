/* Stand-in for the VPN SDK, which no registry serves: hears the session's traffic. */
package j.a.j.l;

public interface e {
    void P(long tx, long rx);
}
