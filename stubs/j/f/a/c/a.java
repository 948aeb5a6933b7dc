/* Stand-in for the memory scanner library, which no registry serves. It scans the running app processes
   off the main thread and asks the system to kill the background ones of other apps. */
package j.f.a.c;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Listener a runs on the caller's thread before the worker starts; every package in each running
 * process, except this app's own, is passed to killBackgroundProcesses.
 */
public class a implements Runnable {
    /** Told when a scan starts, and on the main thread when it ends. */
    public interface d {
        void a(a task);

        void b(a task);
    }

    private final Context context;
    private final d listener;

    public a(Context context, d listener) {
        this.context = context;
        this.listener = listener;
    }

    public void start() {
        listener.a(this);
        new Thread(this).start();
    }

    @Override
    public void run() {
        ActivityManager manager = context.getSystemService(ActivityManager.class);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                for (String name : process.pkgList) {
                    if (!name.equals(context.getPackageName())) {
                        manager.killBackgroundProcesses(name);
                    }
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.b(this));
    }
}
