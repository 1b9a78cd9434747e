/*
 * Static pass-throughs to mXparser's MathFunctions for factorial, square root and natural
 * logarithm.
 */
package stats.distribution;

import org.mariuszgromada.math.mxparser.mathcollection.MathFunctions;

final class ErrorFunctions {
    private ErrorFunctions() {
    }

    static double factorial(double n) {
        return MathFunctions.factorial(n);
    }

    static double sqrt(double x) {
        return MathFunctions.sqrt(x);
    }

    /** Natural logarithm. */
    static double log(double x) {
        return MathFunctions.ln(x);
    }
}
