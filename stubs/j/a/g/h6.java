/* Stand-in for the VPN SDK, which no registry serves: the session, its state, traffic and
   notification. Every change is told on the main looper. */
package j.a.g;

import android.app.ActivityThread;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.anchorfree.sdk.NotificationConfig;

import j.a.b.j_2;
import j.a.j.l.e;
import j.a.j.l.h_2;
import j.a.j.w.s2;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class h6 {
    public static final Executor l = j_2.i;
    private static h6 instance = new h6();

    /** Traffic listeners, told the session's byte counts once a second while connected. */
    public final Set<e> d = new LinkedHashSet<>();
    public final l5 g = new l5(this);
    public final Executor o = l;
    public final Executor n = l;
    final Set<h_2> stateListeners = new LinkedHashSet<>();
    s2 state = s2.IDLE;
    NotificationConfig notification;
    private String country = "";
    private long tx0;
    private long rx0;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = this::tick;

    public static h6 c() {
        return instance;
    }

    static void reset() {
        instance = new h6();
    }

    /** The SDK finds the application on its own: the app hands it no Context. */
    static Context context() {
        return ActivityThread.currentApplication();
    }

    public j_2<u5> d() {
        j_2<u5> task = new j_2<>();
        task.set(new u5(new j.a.d.c.i.c(country)), null);
        return task;
    }

    public j_2<long[]> a() {
        j_2<long[]> task = new j_2<>();
        task.set(counts(), null);
        return task;
    }

    private long[] counts() {
        if (state != s2.CONNECTED) {
            return new long[2];
        }
        int uid = Process.myUid();
        return new long[] {TrafficStats.getUidTxBytes(uid) - tx0, TrafficStats.getUidRxBytes(uid) - rx0};
    }

    private void tick() {
        if (state != s2.CONNECTED) {
            return;
        }
        long[] counts = counts();
        synchronized (d) {
            for (e listener : d) {
                listener.P(counts[0], counts[1]);
            }
        }
        handler.postDelayed(ticker, 1000);
    }

    /** Goes to the first state, then to the last, and is done. */
    j_2<Void> move(s2 first, s2 last, String country) {
        j_2<Void> done = new j_2<>();
        l.execute(() -> {
            this.country = country;
            setState(first);
            l.execute(() -> {
                setState(last);
                done.set(null, null);
            });
        });
        return done;
    }

    private void setState(s2 state) {
        this.state = state;
        if (state == s2.CONNECTED) {
            int uid = Process.myUid();
            tx0 = TrafficStats.getUidTxBytes(uid);
            rx0 = TrafficStats.getUidRxBytes(uid);
            handler.removeCallbacks(ticker);
            handler.postDelayed(ticker, 1000);
        }
        for (h_2 listener : stateListeners) {
            listener.v0(state);
        }
        notifyUser();
    }

    /** Shows the notification in force while connecting or connected, and removes it otherwise. */
    void notifyUser() {
        NotificationConfig config = notification;
        if (config == null) {
            return;
        }
        NotificationManager manager = context().getSystemService(NotificationManager.class);
        if (state != s2.CONNECTED && state != s2.CONNECTING_VPN) {
            manager.cancel(1);
            return;
        }
        String[] text = state == s2.CONNECTED ? config.connected : config.connecting;
        manager.notify(1, new Notification.Builder(context(), config.channelId)
                .setSmallIcon(config.smallIconId)
                .setContentTitle(text != null ? text[0] : config.title)
                .setContentText(text != null ? text[1] : null)
                .build());
    }
}
