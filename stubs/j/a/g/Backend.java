/* Stand-in for the VPN SDK, which no registry serves: its backend. The server list is the
   setting vpn.servers (country codes, comma-separated). With no network every call fails. */
package j.a.g;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import j.a.d.c.f.d;
import j.a.j.l.a;
import j.a.j.n.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

public class Backend {
    boolean signedIn;

    static List<String> countries() {
        return Arrays.asList(System.getProperty("vpn.servers", "us,de,gb,jp").split(","));
    }

    private static <T> void answer(a<T> callback, Supplier<T> value) {
        h6.l.execute(() -> {
            NetworkInfo network = h6.context().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                callback.b(value.get());
            } else {
                callback.a(new i_2("No network connection"));
            }
        });
    }

    /** Signs in. */
    public void e(j.a.d.c.d.a auth, a<j.a.d.c.i.e> callback) {
        answer(callback, () -> {
            signedIn = true;
            return new j.a.d.c.i.e(auth.method);
        });
    }

    /** Tells whether signed in. */
    public void b(a<Boolean> callback) {
        answer(callback, () -> signedIn);
    }

    /** The countries with servers. */
    public void c(a<j.a.d.c.i.a> callback) {
        answer(callback, () -> {
            List<d> list = new ArrayList<>();
            for (String code : countries()) {
                list.add(new d(code));
            }
            return new j.a.d.c.i.a(list);
        });
    }
}
