/*
 * Computes cumulative probabilities, quantiles and random variates for continuous distributions as
 * static functions. studentCdf uses closed forms for degrees of freedom near 1 to 5 and a
 * hypergeometric series otherwise. studentQuantile tries a chain of methods in turn: closed forms,
 * Newton inversion of the regularized incomplete beta function, then a series or an approximation
 * chosen by the parity of v, and finally the shared solver. Each later method runs only while x is
 * still NaN. The solver's inputs go through the static probabilityVar and varianceVar fields, so
 * concurrent studentQuantile calls share that state. chiSquareQuantile runs Newton steps on the
 * regularized gamma function, and normalQuantile inverts the complementary error function.
 */
package stats.distribution;

import static java.lang.Math.abs;
import static java.lang.Math.atan;
import static java.lang.Math.exp;
import static java.lang.Math.log;
import static java.lang.Math.max;
import static java.lang.Math.min;
import static java.lang.Math.pow;
import static java.lang.Math.sqrt;

import core.NamedElement;
import expression.Variable;

import java.util.Random;

public abstract class ContinuousDistributions {

    /**
     * A shared generator that callers can pass in, since each random method takes its source of
     * randomness as a parameter.
     */
    public static final Random random = new Random();

    /**
     * These two Variables are bound into the solver expression as p and v; studentQuantile writes
     * their value fields right before solver.evaluate, so they act as the solver's inputs.
     */
    public static final Variable probabilityVar = new Variable("p");
    public static final Variable varianceVar = new Variable("v");

    // Numeric fallback for the Student quantile: solves cStud(x, v) = p for x
    public static final EquationSolver solver;

    static {
        // Built once when the class loads. The search interval for x spans plus and minus 1e14,
        // while p and v are read from the two Variables at each evaluation.
        EquationSolver equation = new EquationSolver(
                "solve( cStud(x, v) - p, x, -100000000000000.0, 100000000000000.0)",
                new NamedElement[]{probabilityVar, varianceVar});
        equation.setLabel("[" + equation.name + "] ");
        solver = equation;
    }

    /**
     * Degrees of freedom close to 1 through 5 go to exact formulas through approxEquals, and
     * infinite v gives the normal CDF via erf. For example, v = 1 and x = 1 give 0.5 + atan(1)/π =
     * 0.75.
     */
    public static double studentCdf(double x, double v) {
        double invPi = 1.0 / Math.PI;
        if (DoubleComparisons.approxEquals(v, 1)) // Cauchy (Lorenzian)
            return 0.5 + atan(x) * invPi;
        if (DoubleComparisons.approxEquals(v, 2))
            return 0.5 + x / (2 * MathConstants.SQRT2 * sqrt(x * x / 2 + 1.0));
        if (DoubleComparisons.approxEquals(v, 3))
            return 0.5 + (atan(x / MathConstants.SQRT3) + 1.0 / MathConstants.SQRT3 * x / (x * x / 3 + 1.0)) * invPi;
        if (DoubleComparisons.approxEquals(v, 4))
            return 0.5 + (1 - 1.0 / 12 * x * x / (x * x / 4 + 1.0)) * (3.0 / 8 * x / sqrt(x * x / 4 + 1.0));
        if (DoubleComparisons.approxEquals(v, 5))
            return 0.5 + (atan(x / MathConstants.SQRT5) + (2.0 / (3 * (x * x / 5 + 1.0)) + 1.0) * (x / (MathConstants.SQRT5 * (x * x / 5 + 1.0)))) * invPi;
        if (v == Double.POSITIVE_INFINITY)
            return 0.5 * (GammaFunctions.erf(x / MathConstants.SQRT2) + 1);

        // Hypergeometric function 2F1(0.5, (v + 1) / 2; 1.5; -x^2 / v)
        double b = (v + 1) / 2.0;
        // z = -x²/v is never positive, and x = 0 returns exactly 0.5 because the final term is
        // multiplied by x.
        double z = -pow(x, 2) / v;
        double hyp;
        // A NaN in either input gives a NaN result; this happens, for example, with a NaN v, which
        // no earlier branch catches.
        if (Double.isNaN(b) || Double.isNaN(z))
            hyp = Double.NaN;
        else if (abs(z) >= 0.5) // Pfaff transformation keeps the series argument small
            hyp = pow(1.0 - z, -0.5) * GammaFunctions.hypergeometricSeries(1.5 - b, z / (z - 1.0));
        else
            hyp = GammaFunctions.hypergeometricSeries(b, z);
        // The CDF is 0.5 + x·Γ((v+1)/2)·2F1 / (√(πv)·Γ(v/2)).
        return 0.5 + x * GammaFunctions.gamma(b) * hyp / (sqrt(Math.PI * v) * GammaFunctions.gamma(v / 2.0));
    }

    /**
     * Quantile of the chi-squared distribution.
     * <ul>
     * <li>
     * The methods used rely on calculations of the regularized Gamma function.
     * </li>
     * <li>
     * For <code>p</code>='1', the quantile is {@link Double#POSITIVE_INFINITY}.
     * </li>
     * <li>
     * For <code>p</code>='0', the quantile is zero <code>x</code>='0'.
     * </li>
     * <li>
     * <code>v</code> is rounded to an integer; values below 1 give NaN.
     * </li>
     * </ul>
     */
    public static double chiSquareQuantile(double p, double v) {
        if (Double.isNaN(p))
            return Double.NaN;
        if (Double.isNaN(v))
            return Double.NaN;
        if (DoubleComparisons.approxEquals(p, 0))
            return 0;
        if (DoubleComparisons.approxEquals(p, 1))
            return Double.POSITIVE_INFINITY;
        if (p < 0)
            return Double.NaN;
        if (p > 1)
            return Double.NaN;
        // Rounding happens after the p checks: v = 2.4 becomes 2, and v = 0.4 becomes 0, which
        // then returns NaN.
        v = Math.round(v);
        if (v < 1)
            return Double.NaN;

        // a is the shape of a gamma distribution with unit scale; its quantile is found here and
        // doubled at the end to give the chi-square quantile.
        double a = v / 2;
        double x = 0;
        int maxIterations = 12;
        double tol = 1e-8;
        if (Double.isNaN(a) || Double.isNaN(p) || a <= 0 || DoubleComparisons.approxEquals(a, 0.0)) {
            x = Double.NaN;
        } else if (p <= 0 || DoubleComparisons.approxEquals(p, 0.0)) {
            x = 0.0;
        } else if (p >= 1) {
            x = max(100, sqrt(a) * 100 + a);
        } else {
            //Starting values
            double am1 = a - 1;
            // lgamma, b = log(a-1) and tmpsum are computed once and reused in every Newton step to
            // evaluate the gamma density.
            double lgamma = GammaFunctions.logGamma(a);
            double tmpsum = 0.0;
            double b = 0.0;
            if (a > 1) {
                b = log(am1);
                tmpsum = exp((b - 1) * am1 - lgamma);
                // w2 is a normal-deviate estimate built from sqrt(-2 ln) of the smaller tail, with
                // its sign flipped for the lower tail. It feeds the cube transform a(1 - 1/(9a) -
                // w2/(3√a))³, floored at 0.001.
                double w = log(p < 0.5 ? p : 1 - p);
                w = sqrt(w * -2);
                double w2 = (0.270610 * w + 2.30753) / (w * (0.04481 * w + 0.99229) + 1) - w;
                if (p < 0.5)
                    w2 = -w2;
                x = max(0.001, a * pow(1 - 1.0 / (9 * a) - w2 / (3 * sqrt(a)), 3));
            } else {
                // For shape a ≤ 1, t splits the probability range. Below t, the start is the
                // small-x power form (p/t)^(1/a); above t, it is an exponential-tail form.
                double t = 1 - a * (0.253 + a * 0.12);
                if (p < t)
                    x = pow(p / t, 1 / a);
                else
                    x = 1 - log(1 - (p - t) / (1 - t));
            }

            //Iterative procedure (Newton) to correct error
            for (int iter = 0; iter < maxIterations; ++iter) {
                // A non-positive estimate ends the iteration with a quantile of zero.
                if (x <= 0.0) {
                    x = 0.0;
                    break;
                }

                double h, t, u;
                double q = GammaFunctions.regularizedGammaP(a, x);
                // u is the gamma density x^(a-1)e^(-x)/Γ(a). For a > 1 it is factored as
                // tmpsum·exp(t), and the b and a-1 terms cancel to give the same value with
                // smaller exponents.
                if (a > 1) {
                    t = (log(x) - b) * am1 - (x - am1);
                    u = tmpsum * exp(t);
                } else {
                    t = log(x) * (a - 1) - x - lgamma;
                    u = exp(t);
                }
                t = q - p;
                h = t / u;
                // h is the plain Newton step. The denominator adds a second-order correction from
                // the log-density slope (a-1)/x - 1; capping that product at 1 keeps the divisor
                // at 0.5 or more.
                t = h / (1 - min(1, h * ((a - 1) / x - 1)) / 2);
                x = x - t;
                // If the step overshoots below zero, the previous estimate x + t is halved
                // instead.
                if (x <= 0)
                    x = (x + t) / 2.0;
                // Stops once the step is below a relative tolerance of 1e-8, or after 12
                // iterations.
                if (abs(t) < tol * x)
                    break;
            }
        }
        x = 2 * x;
        return x;
    }

    public static double normalQuantile(double x, double mu, double sigma) {
        // Deal with various checks and corner cases
        if (Double.isNaN(x))
            return Double.NaN;
        if (Double.isNaN(mu))
            return Double.NaN;
        if (Double.isNaN(sigma))
            return Double.NaN;
        if (x < 0)
            return Double.NaN;
        if (x > 1)
            return Double.NaN;
        if (sigma < 0)
            return Double.NaN;
        // A degenerate distribution returns mu only for probability exactly 1; every other
        // probability gives NaN.
        if (sigma == 0) {
            if (x == 1)
                return mu;
            return Double.NaN;
        }
        if (x == 0)
            return Double.NEGATIVE_INFINITY;
        if (x == 1)
            return Double.POSITIVE_INFINITY;

        // return the quantile for the normal distribution
        return mu - MathConstants.SQRT2 * sigma * GammaFunctions.erfcInverse(2.0 * x);
    }

    /**
     * Student quantile function.
     *
     * @param p probability
     * @param v degrees of freedom
     * @return quantile of the distribution
     */
    public static double studentQuantile(double p, double v) {
        // Deal with cases we should be able to handle
        if (Double.isNaN(p))
            return Double.NaN;
        if (Double.isNaN(v))
            return Double.NaN;
        if (v <= 0.0)
            return Double.NaN;

        // Probabilities approximately equal to 0 or 1 map to infinities before the range checks,
        // so values just outside [0, 1] within the tolerance still get a result.
        if (DoubleComparisons.approxEquals(p, 0))
            return Double.NEGATIVE_INFINITY;
        if (DoubleComparisons.approxEquals(p, 1))
            return Double.POSITIVE_INFINITY;

        // Deal with various checks and corner cases
        if (p < 0)
            return Double.NaN;
        if (p > 1)
            return Double.NaN;
        if (DoubleComparisons.approxEquals(p, 0.5))
            return 0.0;
        if (DoubleComparisons.approxEquals(v, 1.0)) // Special case when v = 1,cauchy distribution
            return Math.tan(Math.PI * (p - 0.5));
        // For example, p = 0.75 gives 0.5·sqrt(2/0.75) ≈ 0.816.
        if (DoubleComparisons.approxEquals(v, 2.0)) // Special case when v = 2.
            return (2.0 * p - 1.0) * Math.sqrt(2.0 / (4 * p * (1 - p)));
        if (DoubleComparisons.approxEquals(v, 4.0)) {// Special case when v = 4
            double alpha = 4.0 * p * (1.0 - p);
            double p1 = Math.cos(Math.acos(Math.sqrt(alpha)) * (1.0 / 3.0)) / Math.sqrt(alpha);
            // signum(p - 0.5) carries the tail, so this branch returns directly and skips the sign
            // step at the end.
            return Math.sqrt(p1 - 1.0) * Math.signum(p - 0.5) * 2.0;
        }

        double x;
        if (v == Double.POSITIVE_INFINITY) {
            // quantile for the normal distribution
            x = GammaFunctions.erfInverse(Math.max(p, 1.0 - p) * 2.0 - 1.0) * MathConstants.SQRT2;
        } else {
            double precision = 1e-14;  // accurracy to the real value
            double dfhalf = v / 2.0;   // make the problem easier to work with
            double eps = Math.min(p, 1.0 - p) * 2.0;

            // Inverse of the regularized incomplete beta function I(dfhalf, b)
            double b = 0.5;
            double rtol;
            if (Double.isNaN(dfhalf) || Double.isNaN(b) || dfhalf < 0.0 || DoubleComparisons.approxEquals(dfhalf, 0.0)
                    || DoubleComparisons.approxEquals(b, 0.0) || eps < -precision || eps > 1.00000000000001) {
                rtol = Double.NaN;
            } else if (DoubleComparisons.approxEquals(eps, 0.0)) {
                rtol = 0.0;
            } else {
                // eps close to 1 leaves r = 1, which gives x = 0.
                rtol = 1.0;
                if (!DoubleComparisons.approxEquals(eps, 1.0)) {
                    if (DoubleComparisons.approxEquals(dfhalf, 1.0)) {
                        rtol = 1.0 - Math.pow(1.0 - eps, 1.0 / b);
                    } else if (!DoubleComparisons.approxEquals(b, 1.0)) {
                        double am1 = dfhalf - 1.0;
                        double apb = dfhalf + b;
                        double logA = Math.log(dfhalf / apb);
                        double logB = Math.log(b / apb);
                        double termA = Math.exp(logA * dfhalf) / dfhalf;
                        // termA and total come from the two end approximations of the incomplete
                        // beta. eps below termA/total starts from the power form near 0; otherwise
                        // the start uses the form near 1.
                        double total = Math.exp(logB * b) / b + termA;
                        if (eps < termA / total)
                            rtol = Math.pow(total * dfhalf * eps, 1.0 / dfhalf);
                        else
                            rtol = 1.0 - Math.pow(b * total * (1.0 - eps), 1.0 / b);
                        // log of 1 / B(dfhalf, b)
                        double logBetaInv = -GammaFunctions.logGamma(dfhalf) - GammaFunctions.logGamma(b);
                        // logBetaInv = lnΓ(a+b) - lnΓ(a) - lnΓ(b), the log of 1/B(a, b).
                        logBetaInv = GammaFunctions.logGamma(apb) + logBetaInv;
                        // Newton iterations with a second order correction
                        for (int iter = 0; iter < 10 && rtol != 0.0 && rtol != 1.0; iter++) {
                            double err = GammaFunctions.regularizedBeta(dfhalf, b, rtol) - eps;
                            double logX = Math.log(rtol) * am1;
                            double oneMinusX = 1.0 - rtol;
                            // err is divided by the beta density r^(a-1)(1-r)^(b-1)/B(a, b), which
                            // gives the Newton step.
                            double t = err / Math.exp(Math.log(oneMinusX) * (b - 1.0) + logX + logBetaInv);
                            double step = t / (1.0 - Math.min(1.0, (am1 / rtol - (b - 1.0) / oneMinusX) * t) * 0.5);
                            rtol -= step;
                            // Steps that leave (0, 1) are replaced by halving toward the crossed
                            // bound.
                            if (rtol <= 0.0)
                                rtol = (rtol + step) * 0.5;
                            if (rtol >= 1.0)
                                rtol = (rtol + step + 1.0) * 0.5;
                            // The iter > 0 condition forces at least two iterations before the
                            // relative tolerance 1e-11 can stop the loop.
                            if (Math.abs(step) < 1e-11 * rtol && iter > 0)
                                break;
                        }
                    } else {
                        rtol = Math.pow(eps, 1.0 / dfhalf);
                    }
                }
            }
            x = Math.sqrt((1.0 - rtol) * v / rtol);
        }

        // Reached only when the beta inversion produced NaN.
        if (Double.isNaN(x)) {
            if (DoubleComparisons.approxEquals(v % 2.0, 0.0)) {
                // Even degrees of freedom: fixed-point iteration on the closed form of the distribution
                if (Double.isNaN(p) || Double.isNaN(v) || v <= 0.0) {
                    x = Double.NaN;
                } else if (!(p < 0.0) && !(p > 1.0)) {
                    double k = Math.ceil(v / 2.0);
                    double q = 1.0 - p;
                    if (q != 0.5) {
                        double r = 1.0 - q * 2.0;
                        // The starting t is the closed-form quantile for v = 2 with r = 2p - 1.
                        double t = Math.sqrt(Math.pow(r, 2.0) * 2.0 / (1.0 - Math.pow(r, 2.0)));
                        for (int pass = 0; pass < 20; pass++) {
                            double sum = 0.0;
                            for (double j = 0.0; j <= k - 1.0; j += 1.0) {
                                double twoJ = j * 2.0;
                                // coef = (2j)!/(4^j (j!)²).
                                double coef = ErrorFunctions.factorial(twoJ) / Math.pow(2.0, twoJ)
                                        / Math.pow(ErrorFunctions.factorial(j), 2.0);
                                sum = Math.pow(Math.pow(t, 2.0) / (k * 2.0) + 1.0, -j) * coef + sum;
                            }
                            // For even v, r = t/sqrt(v + t²)·sum. This rearranges to (sum/r)² = 1
                            // + v/t², and solving for t gives the update. Squaring drops the sign,
                            // so t stays positive; the loop always runs 20 passes.
                            t = 1.0 / Math.sqrt((Math.pow(sum / r, 2.0) - 1.0) * (1.0 / (k * 2.0)));
                        }
                        x = t;
                    } else {
                        x = 0.0;
                    }
                } else {
                    x = Double.NaN;
                }
            } else if (Double.isNaN(p) || Double.isNaN(v) || v <= 0.0 || p < 0.0 || p > 1.0) {
                x = Double.NaN;
            } else {
                // Odd degrees of freedom: Hill's approximation
                double pp;
                if (p > 0.5) {
                    // pp is the two-sided tail probability, twice the smaller of p and 1-p.
                    pp = (1.0 - p) * 2.0;
                } else {
                    pp = p * 2.0;
                }
                double a = 1.0 / (v - 0.5);
                double b = 48.0 / (a * a);
                double c = ((20700.0 * a / b - 98.0) * a - 16.0) * a + 96.36;
                double d = Math.sqrt(Math.PI / 2 * a) * ((94.5 / (b + c) - 3.0) / b + 1.0) * v;
                double y = Math.pow(pp * d, 2.0 / v);
                double w;
                if (y > a + 0.05) {
                    // z is the normal deviate at pp/2, in the lower tail.
                    double z = normalQuantile(pp * 0.5, 0.0, 1.0);
                    double z2 = z * z;
                    double corr = (((((0.4 * z2 + 6.3) * z2 + 36.0) * z2 + 94.5) / ((((d * 0.05 * z
                            - 5.0) * z - 7.0) * z - 2.0) * z
                            + (v < 5.0 ? (z + 0.6) * ((v - 4.5) * 0.3) + c : c) + b) - z2 - 3.0) / b
                            + 1.0) * z;
                    double e = a * corr * corr;
                    // For small e, e + e²/2 approximates exp(e) - 1 without the cancellation of
                    // subtracting 1.
                    w = e > 0.002 ? Math.exp(e) - 1.0 : e + e * 0.5 * e;
                } else {
                    double vp2 = 2.0 + v;
                    w = (v + 1.0) * ((0.5 / (4.0 + v)
                            + 1.0 / (((6.0 + v) / (v * y) - d * 0.089 - 0.822) * vp2 * 3.0)) * y
                            - 1.0) / vp2 + 1.0 / y;
                }
                double t = Math.sqrt(w * v);
                x = t;
            }
        }

        // Last fallback: the solver gets the upper-tail probability max(p, 1-p) and so returns the
        // positive root. The sign is then set from p, as for every other path.
        if (Double.isNaN(x)) {
            probabilityVar.value = Math.max(p, 1.0 - p);
            varianceVar.value = v;
            x = solver.evaluate();
        }

        // Check tail and return
        if (p >= 0.5)
            return x;
        else
            return -x;
    }

    /**
     * Returns a uniform integer in [a, b], both ends included, as a double. If b - a + 1 overflows
     * int, the bound becomes non-positive and nextInt throws IllegalArgumentException.
     */
    public static double randomInt(int a, int b, Random random) {
        if (Double.isNaN(a))
            return Double.NaN;
        if (Double.isNaN(b))
            return Double.NaN;
        if (b < a)
            return Double.NaN;
        if (a == b) return a;

        return a + random.nextInt(b - a + 1);
    }

    /**
     * Generates a normally distributed 1D random variate with mean a and standard deviation b,
     * using the Marsaglia polar method.
     *
     * @param a      mean
     * @param b      standard deviation
     * @param random source of randomness
     * @return the random variate
     */
    public static double randomNormal(double a, double b, Random random) {
        if (Double.isNaN(a))
            return Double.NaN;
        if (Double.isNaN(b))
            return Double.NaN;
        if (random == null)
            return Double.NaN;
        if (b < 0)
            return Double.NaN;
        if (b == 0)
            return a;

        double x1, x2, w, y1;
        // Rejection sampling: draws points in the square until one falls strictly inside the unit
        // disk and is not the origin. About π/4 of draws are accepted.
        do {
            x1 = 2.0 * random.nextDouble() - 1.0;
            x2 = 2.0 * random.nextDouble() - 1.0;
            w = x1 * x1 + x2 * x2;
        } while (w >= 1.0 || w == 0.0);
        // The factor sqrt(-2 ln w / w) turns the coordinate x1 into a standard normal variate,
        // which is then scaled by b and shifted by a.
        w = ErrorFunctions.sqrt(-2.0 * ErrorFunctions.log(w) / w);
        y1 = x1 * w;
        return a + y1 * b;
    }

    public static double randomUniform(double a, double b, Random random) {
        if (Double.isNaN(a))
            return Double.NaN;
        if (Double.isNaN(b))
            return Double.NaN;
        if (b < a)
            return Double.NaN;
        if (a == b) return a;
        // nextDouble lies in [0, 1), so the result lies in [a, b).
        return a + (b - a) * random.nextDouble();
    }

}
