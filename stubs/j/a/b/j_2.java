/* Stand-in for the VPN SDK, which no registry serves: a result that arrives later, and the
   continuations chained on it. */
package j.a.b;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class j_2<T> {
    /** The main looper, where the app's callbacks touch views. */
    public static final Executor i = new Handler(Looper.getMainLooper())::post;

    private boolean done;
    private T result;
    private Exception error;
    private final List<Runnable> waiting = new ArrayList<>();

    public T e() {
        return result;
    }

    public Exception f() {
        return error;
    }

    public void set(T result, Exception error) {
        List<Runnable> run;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            this.result = result;
            this.error = error;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    private void whenDone(Runnable r) {
        synchronized (this) {
            if (!done) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }

    /** Runs the continuation on the executor and answers its value. */
    public <R> j_2<R> g(Continuation<T, R> c, Executor executor, Object cancel) {
        j_2<R> next = new j_2<>();
        whenDone(() -> executor.execute(() -> {
            try {
                next.set(c.a(this), null);
            } catch (Exception x) {
                next.set(null, x);
            }
        }));
        return next;
    }

    /** Runs the continuation on the executor and answers the task it gives. */
    public <R> j_2<R> i(Continuation<T, j_2<R>> c, Executor executor, Object cancel) {
        j_2<R> next = new j_2<>();
        whenDone(() -> executor.execute(() -> {
            try {
                j_2<R> t = c.a(this);
                t.whenDone(() -> next.set(t.result, t.error));
            } catch (Exception x) {
                next.set(null, x);
            }
        }));
        return next;
    }

    /** As i(..), but an error passes on without running the continuation. */
    public <R> j_2<R> r(Continuation<T, j_2<R>> c, Executor executor, Object cancel) {
        return i(t -> {
            if (t.error == null) {
                return c.a(t);
            }
            j_2<R> failed = new j_2<>();
            failed.set(null, t.error);
            return failed;
        }, executor, cancel);
    }
}
