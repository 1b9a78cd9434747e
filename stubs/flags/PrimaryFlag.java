// Stand-in for a renamed Facebook SDK internal (a feature flag; no published name). Off unless a
// caller sets it.
package flags;

public final class PrimaryFlag {
    public static boolean enabled;

    private PrimaryFlag() {
    }
}
