// Stand-in for AndroidX Fragment as its renamed internals use it (its transition-callback getters are
// package-private in the served fragment 1.3.6).
package androidx.fragment.app;

public class k0_2 {
    public Object enterTransitionCallback;

    public Object getEnterTransitionCallback() {
        return enterTransitionCallback;
    }
}
