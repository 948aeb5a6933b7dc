/* Stand-in for the VPN SDK, which no registry serves: a server location. */
package j.a.d.c.i;

public class d {
    private final String country;

    public d(String country) {
        this.country = country;
    }

    public String b() {
        return country;
    }
}
