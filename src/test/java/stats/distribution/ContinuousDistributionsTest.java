/*
 * Checks ContinuousDistributions: the Student's t CDF and quantile, the chi-square and normal
 * quantiles, and the uniform, integer and normal random draws. Tolerances of 1e-6 match the six
 * decimals of the reference values. The edge cases fix the conventions. Probability 0 gives
 * negative infinity and 1 gives positive infinity. An invalid parameter (negative degrees of
 * freedom, 0.4 chi-square degrees, negative sigma) gives NaN rather than an exception.
 */
package stats.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

/** Checks the distributions against published table values. */
public class ContinuousDistributionsTest {

    @Test
    public void studentCdfMatchesTables() {
        // With one degree of freedom, t is the Cauchy distribution, and F(1) = 1/2 + atan(1)/π =
        // 0.75 exactly, hence the 1e-12 tolerance.
        assertEquals(0.75, ContinuousDistributions.studentCdf(1.0, 1), 1e-12);
        assertEquals(0.95, ContinuousDistributions.studentCdf(2.015048, 5), 1e-6);
        assertEquals(0.975, ContinuousDistributions.studentCdf(2.228139, 10), 1e-6);
        // |x^2 / v| >= 0.5 goes through the Pfaff-transformed series
        assertEquals(0.999, ContinuousDistributions.studentCdf(4.143700, 10), 1e-6);
        // By symmetry, F(-x) = 1 - F(x), so 1 - 0.975 = 0.025.
        assertEquals(0.025, ContinuousDistributions.studentCdf(-2.228139, 10), 1e-6);
    }

    @Test
    public void studentQuantileIsSignedByTail() {
        assertEquals(2.228139, ContinuousDistributions.studentQuantile(0.975, 10), 1e-6);
        assertEquals(-2.228139, ContinuousDistributions.studentQuantile(0.025, 10), 1e-6);
        assertEquals(2.015048, ContinuousDistributions.studentQuantile(0.95, 5), 1e-6);
        // Large odd degrees go through Hill's approximation.
        assertEquals(-1.649308, ContinuousDistributions.studentQuantile(0.05, 343), 1e-5);
        // Infinite degrees of freedom reduce to the standard normal quantile.
        assertEquals(1.959964, ContinuousDistributions.studentQuantile(0.975, Double.POSITIVE_INFINITY), 1e-6);
        assertEquals(0.0, ContinuousDistributions.studentQuantile(0.5, 7), 0);
        assertEquals(Double.NEGATIVE_INFINITY, ContinuousDistributions.studentQuantile(0, 7), 0);
        // Negative degrees of freedom give NaN, not an exception.
        assertTrue(Double.isNaN(ContinuousDistributions.studentQuantile(0.3, -1)));
    }

    @Test
    public void chiSquareQuantileMatchesTables() {
        assertEquals(3.841459, ContinuousDistributions.chiSquareQuantile(0.95, 1), 1e-6);
        assertEquals(18.307038, ContinuousDistributions.chiSquareQuantile(0.95, 10), 1e-6);
        // With two degrees of freedom the chi-square is exponential with mean 2, so the median is
        // 2 ln 2 ≈ 1.386294.
        assertEquals(2 * Math.log(2), ContinuousDistributions.chiSquareQuantile(0.5, 2), 1e-9);
        assertEquals(Double.POSITIVE_INFINITY, ContinuousDistributions.chiSquareQuantile(1, 3), 0);
        assertTrue(Double.isNaN(ContinuousDistributions.chiSquareQuantile(0.5, 0.4)));
    }

    @Test
    public void normalQuantileScalesAndShifts() {
        assertEquals(1.959964, ContinuousDistributions.normalQuantile(0.975, 0, 1), 1e-6);
        // The quantile is mu + sigma·z: 3 + 2·(-1.644854) = -0.289708.
        assertEquals(3.0 - 2 * 1.644854, ContinuousDistributions.normalQuantile(0.05, 3, 2), 1e-6);
        assertEquals(Double.NEGATIVE_INFINITY, ContinuousDistributions.normalQuantile(0, 0, 1), 0);
        assertTrue(Double.isNaN(ContinuousDistributions.normalQuantile(0.5, 0, -1)));
    }

    @Test
    public void randomVariatesStayInRangeAndCentre() {
        Random random = new Random(42);
        double sum = 0;
        for (int i = 0; i < 20000; i++) {
            double u = ContinuousDistributions.randomUniform(2, 5, random);
            // The range is half-open, so 5 must never appear in 20000 draws.
            assertTrue(u >= 2 && u < 5);
            double k = ContinuousDistributions.randomInt(-3, 3, random);
            // randomInt returns a double; the rint check requires a whole number, with both ends
            // of the range allowed.
            assertTrue(k >= -3 && k <= 3 && k == Math.rint(k));
            sum += ContinuousDistributions.randomNormal(10, 2, random);
        }
        // 20000 draws of N(10, 2) have a standard error of 2/√20000 ≈ 0.014, so 0.1 is about seven
        // standard errors, and seed 42 makes the run repeatable.
        assertEquals(10, sum / 20000, 0.1);
    }
}
