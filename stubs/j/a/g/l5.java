/* Stand-in for the VPN SDK, which no registry serves: reaches the session's traffic counts. */
package j.a.g;

public class l5 {
    public final h6 a;

    l5(h6 session) {
        this.a = session;
    }
}
