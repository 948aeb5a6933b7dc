/* Stand-in for the VPN SDK, which no registry serves: the countries the backend serves. */
package j.a.d.c.i;

import java.util.List;

public class a {
    private final List<j.a.d.c.f.d> countries;

    public a(List<j.a.d.c.f.d> countries) {
        this.countries = countries;
    }

    public List<j.a.d.c.f.d> a() {
        return countries;
    }
}
