// Stand-in for an R8-merged Firebase Crashlytics callback (renamed; Firebase is not served here):
// sets the owner's delegate once the native component is there; the kind picks the owner.
package s8;

public class j_2 {
    public final Object owner;
    public final int kind;

    public j_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
