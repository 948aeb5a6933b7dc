/* Stand-in for the VPN SDK, which no registry serves: a country with servers. */
package j.a.d.c.f;

public class d {
    private final String code;

    public d(String code) {
        this.code = code;
    }

    public String a() {
        return code;
    }
}
