/* Stand-in for the VPN SDK, which no registry serves: holds the completing side of a task. */
package j.a.g;

public class m3<T> {
    public final j.a.b.k<T> a = new j.a.b.k<>();
}
