// Stand-in for a renamed Facebook SDK internal (whether crash shielding is on; no published name).
package monitor;

public final class ShieldState {
    public static boolean enabled;

    private ShieldState() {
    }
}
