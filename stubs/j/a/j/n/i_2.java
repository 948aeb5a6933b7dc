/* Stand-in for the VPN SDK, which no registry serves: there is no network. */
package j.a.j.n;

public class i_2 extends n_2 {
    public i_2(String message) {
        super(message);
    }
}
