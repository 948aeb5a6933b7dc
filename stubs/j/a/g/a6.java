/* Stand-in for the VPN SDK, which no registry serves: its entry point. */
package j.a.g;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;

import j.a.j.l.a;
import j.a.j.l.h_2;
import j.a.j.w.s2;

public class a6 {
    private static c6 sdk;

    public static void a(h_2 listener) {
        h6.c().stateListeners.add(listener);
    }

    public static void f(h_2 listener) {
        h6.c().stateListeners.remove(listener);
    }

    public static c6 b() {
        return sdk;
    }

    /** Sets the SDK up afresh, idle and signed out. */
    public static c6 c(ClientInfo info, UnifiedSDKConfig config) {
        h6.reset();
        sdk = new c6();
        return sdk;
    }

    public static void d(a<s2> callback) {
        h6.l.execute(() -> callback.b(h6.c().state));
    }

    public static void e(NotificationConfig config) {
        h6.c().notification = config;
        h6.c().notifyUser();
    }
}
