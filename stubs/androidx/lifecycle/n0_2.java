// Stand-in for AndroidX ProcessLifecycleOwner's counters (private in the served lifecycle-process):
// started (b) and resumed (c) activity counts, whether pause (d) and stop (f) went out, and the
// process lifecycle (h).
package androidx.lifecycle;

public final class n0_2 implements LifecycleOwner {
    public static final n0_2 k = new n0_2();

    public int b;
    public int c;
    public boolean d = true;
    public boolean f = true;
    public final LifecycleRegistry h = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return h;
    }
}
