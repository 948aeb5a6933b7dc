/* Stand-in for the VPN SDK, which no registry serves: the connected country, empty when idle. */
package j.a.d.c.i;

import java.util.Collections;
import java.util.List;

public class c {
    private final String country;

    public c(String country) {
        this.country = country;
    }

    public String b() {
        return country;
    }

    /** The session's server locations. */
    public List<d> h() {
        return country.isEmpty() ? Collections.emptyList() : Collections.singletonList(new d(country));
    }
}
