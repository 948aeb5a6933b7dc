/* Stand-in for the VPN SDK, which no registry serves: the user has not granted the VPN permission. */
package j.a.j.n;

public class o_2 extends n_2 {
    public o_2(String message) {
        super(message);
    }
}
