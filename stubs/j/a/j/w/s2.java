/* Stand-in for the VPN SDK, which no registry serves: the VPN states. */
package j.a.j.w;

public enum s2 {
    UNKNOWN, CONNECTED, IDLE, PAUSED, CONNECTING_CREDENTIALS, CONNECTING_PERMISSIONS, CONNECTING_VPN, DISCONNECTING, ERROR
}
