package coroutines.internal;

public abstract class ContextHolder {
    /**
     * Shared all-null value; pending is a mutable static that starts null.
     */
    public static final j7.i_2 empty = new j7.i_2(null, null, null);
    public static j7.i_2 pending;
}
