/* Stand-in for the VPN SDK, which no registry serves: what the session is connected to. */
package j.a.g;

public class u5 {
    public final j.a.d.c.i.c d;

    u5(j.a.d.c.i.c info) {
        this.d = info;
    }
}
