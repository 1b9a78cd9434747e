package stats.distribution;

// Narrow band of 1e-13 around a value, together with a separate center value
public final class ToleranceInterval {
    public final double lower, center, upper;

    public ToleranceInterval(double gamma, double alpha, double expectedValue) {
        this.center = alpha;
        // The band of width 2e-13 surrounds gamma, while center takes alpha.
        this.lower = gamma - 1e-13;
        this.upper = gamma + 1e-13;
    }
}
