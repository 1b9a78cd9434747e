// Stand-in for AndroidX Fragment's special-effects operation (renamed; package-private in the served
// fragment 1.3.6): the fragment it moves (c).
package androidx.fragment.app;

public class SpecialEffectsOperation {
    public final k0_2 c;

    public SpecialEffectsOperation(k0_2 fragment) {
        this.c = fragment;
    }
}
