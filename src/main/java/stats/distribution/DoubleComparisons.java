/*
 * Tests doubles for near-equality against mXparser's shared default epsilon.
 */
package stats.distribution;

import org.mariuszgromada.math.mxparser.mathcollection.BinaryRelations;

final class DoubleComparisons {
    private DoubleComparisons() {
    }

    /** Equal within the expression library's default comparison epsilon. */
    static boolean approxEquals(double a, double b) {
        // The bound is inclusive. A NaN operand gives false, and so do two equal infinities,
        // because their difference is NaN.
        return Math.abs(a - b) <= BinaryRelations.DEFAULT_COMPARISON_EPSILON;
    }
}
