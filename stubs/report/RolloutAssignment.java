// Stand-in for Firebase Crashlytics' rollout variant (renamed; Firebase is not served here).
package report;

public class RolloutAssignment {
    public final String rolloutId;
    public final String variantId;

    public RolloutAssignment(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
