/* Stand-in for the VPN SDK, which no registry serves: its base error. */
package j.a.j.n;

public class n_2 extends Exception {
    public n_2(String message) {
        super(message);
    }
}
