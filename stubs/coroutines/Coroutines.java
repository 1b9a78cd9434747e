// Stand-in for Guava's Ints.saturatedCast as R8 filed it (Guava is not served here).
package coroutines;

public final class Coroutines {
    /** The value, or the nearest Int bound when it lies outside the Int range. */
    public static int clampToInt(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }
}
