/* Stand-in for the VPN SDK, which no registry serves: what runs once a task is done. */
package j.a.b;

public interface Continuation<T, R> {
    R a(j_2<T> task) throws Exception;
}
