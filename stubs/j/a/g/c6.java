/* Stand-in for the VPN SDK, which no registry serves: the SDK set up for a carrier. */
package j.a.g;

public class c6 {
    private final j6 vpn = new j6();
    private final Backend backend = new Backend();

    public j6 a() {
        return vpn;
    }

    public Backend b() {
        return backend;
    }
}
