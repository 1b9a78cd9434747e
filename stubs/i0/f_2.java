// Stand-in for an R8-merged datatransport critical section (renamed; not served here): the kind and
// the scheduler, context and event it stores.
package i0;

public class f_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public f_2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
