/* Stand-in for the VPN SDK, which no registry serves: how to sign in. */
package j.a.d.c.d;

public class a {
    public final String method;

    public a(String method) {
        this.method = method;
    }
}
