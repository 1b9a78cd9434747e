// Stand-in for a renamed Facebook SDK internal (whether automatic event logging is on; no published
// name). Unset unless a caller sets it.
package e7;

public final class AutoLoggingFlag {
    public static Boolean value;

    private AutoLoggingFlag() {
    }
}
