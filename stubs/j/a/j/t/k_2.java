/* Stand-in for the VPN SDK, which no registry serves: a transport error with its code. */
package j.a.j.t;

public class k_2 extends j.a.j.n.n_2 {
    public final int n;

    public k_2(int code, String message) {
        super(message);
        this.n = code;
    }
}
