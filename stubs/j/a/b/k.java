/* Stand-in for the VPN SDK, which no registry serves: the side that completes a task. */
package j.a.b;

public class k<T> {
    public final j_2<T> a = new j_2<>();
}
