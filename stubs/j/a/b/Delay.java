/* Stand-in for the VPN SDK, which no registry serves: a task done after a delay. */
package j.a.b;

import android.os.Handler;
import android.os.Looper;

public class Delay {
    public j_2<Void> d(long millis) {
        j_2<Void> task = new j_2<>();
        new Handler(Looper.getMainLooper()).postDelayed(() -> task.set(null, null), millis);
        return task;
    }
}
