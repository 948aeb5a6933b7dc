/* Stand-in for the VPN SDK, which no registry serves: the VPN the SDK hands out. */
package j.a.g;

public class j6 extends t3 {
}
