/*
 * Static pass-throughs to mXparser's SpecialFunctions for the error, gamma and beta functions,
 * plus one hypergeometric series summed here.
 */
package stats.distribution;

import org.mariuszgromada.math.mxparser.mathcollection.SpecialFunctions;

/** Special functions: mXparser's, plus the series that the Student CDF needs. */
final class GammaFunctions {
    private GammaFunctions() {
    }

    static double erf(double x) {
        return SpecialFunctions.erf(x);
    }

    static double erfInverse(double x) {
        return SpecialFunctions.erfInv(x);
    }

    static double erfcInverse(double x) {
        return SpecialFunctions.erfcInv(x);
    }

    static double gamma(double x) {
        return SpecialFunctions.gamma(x);
    }

    static double logGamma(double x) {
        return SpecialFunctions.logGamma(x);
    }

    static double regularizedGammaP(double a, double x) {
        return SpecialFunctions.regularizedGammaLowerP(a, x);
    }

    static double regularizedBeta(double a, double b, double x) {
        return SpecialFunctions.regularizedBeta(a, b, x);
    }

    /**
     * 2F1(1/2, b; 3/2; z) = sum over n of (b)_n z^n / (n! (2n + 1)), for |z| &lt; 1.
     */
    static double hypergeometricSeries(double b, double z) {
        // sum starts at the n = 0 term, which is 1. Each pass multiplies term by (b + n) z / (n +
        // 1), turning (b)_n z^n / n! into the next numerator, then divides by 2n + 3 for the
        // matching denominator. Example with b = 1 and z = 0.5: the first pass adds 0.5 / 3, the
        // second adds 0.25 / 5, and the sum is then about 1.2167.
        double term = 1.0, sum = 1.0;
        for (int n = 0; n < 10000; n++) {
            term *= (b + n) * z / (n + 1);
            double add = term / (2 * n + 3);
            sum += add;
            // The loop stops once a term no longer changes the sum at double precision. The
            // 10000-pass cap ends it when terms shrink slowly, and the partial sum is returned.
            if (Math.abs(add) <= 1e-16 * Math.abs(sum))
                break;
        }
        return sum;
    }
}
