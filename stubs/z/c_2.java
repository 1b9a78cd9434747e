// Stand-in for a renamed CameraX internal compared by its key (a; no published name).
package z;

public class c_2 {
    public final Comparable a;

    public c_2(Comparable key) {
        this.a = key;
    }
}
