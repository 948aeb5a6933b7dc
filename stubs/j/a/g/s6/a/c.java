/* Stand-in for the VPN SDK, which no registry serves: a traffic rule of a session. */
package j.a.g.s6.a;

import java.util.List;
import java.util.Map;

public class c {
    public final String action;
    public final Map<String, Object> params;
    public final List<String> domains;

    public c(String action, Map<String, Object> params, List<String> domains) {
        this.action = action;
        this.params = params;
        this.domains = domains;
    }
}
