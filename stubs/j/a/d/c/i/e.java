/* Stand-in for the VPN SDK, which no registry serves: the signed-in user. */
package j.a.d.c.i;

public class e {
    public final String authMethod;

    public e(String authMethod) {
        this.authMethod = authMethod;
    }
}
