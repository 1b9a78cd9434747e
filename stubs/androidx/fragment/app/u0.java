// Stand-in for the OnBackPressedCallback of AndroidX Activity 1.8+ under a shortened name (the
// served 1.3.1 has no cancel handler nor enabled-changed hook): a back handler that can be on or off.
package androidx.fragment.app;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class u0 {
    /** Whether this handler is enabled. */
    public boolean a;
    /** The registrations that tie this handler to a dispatcher. */
    public final CopyOnWriteArrayList<Object> b = new CopyOnWriteArrayList<>();
    /** Told when a changes. */
    public Function0<Unit> c;

    /**
     * Writing a never calls c, unlike AndroidX's setEnabled, which notifies the enabled-changed
     * callback.
     */
    public u0(boolean enabled) {
        this.a = enabled;
    }

    /** The back gesture was cancelled. */
    public void a() {
    }

    /** Back was pressed, or the gesture committed. */
    public abstract void b();
}
