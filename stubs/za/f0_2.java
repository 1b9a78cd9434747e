// Stand-in for a renamed library internal compared by its key (a; no published name).
package za;

public class f0_2 {
    public final Comparable a;

    public f0_2(Comparable key) {
        this.a = key;
    }
}
