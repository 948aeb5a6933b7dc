/* Stand-in for the interface SplashCallback implements, from outside code that no registry serves; no
   member of it is called. */
package j.d.d.n;

public interface n_2 {
}
