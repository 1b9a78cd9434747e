// Stand-in for the lock object of AndroidX ContextCompat (private in the served core library).
package content;

public final class ContextState {
    public static final Object lock = new Object();
}
