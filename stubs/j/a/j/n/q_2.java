/* Stand-in for the VPN SDK, which no registry serves: the user revoked the VPN permission. */
package j.a.j.n;

public class q_2 extends n_2 {
    public q_2(String message) {
        super(message);
    }
}
