// Stand-in for AndroidX Fragment's transition record (renamed; package-private in the served
// fragment 1.3.6): whether the transaction enters (o) or exits (n).
package androidx.fragment.app;

public class p_2 {
    public boolean o;
    public boolean n;
}
