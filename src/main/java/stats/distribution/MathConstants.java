/*
 * Square roots of 2, 3 and 5, computed once at class load.
 */
package stats.distribution;

final class MathConstants {
    static final double SQRT2 = Math.sqrt(2.0);
    static final double SQRT3 = Math.sqrt(3.0);
    static final double SQRT5 = Math.sqrt(5.0);

    private MathConstants() {
    }
}
