// Stand-in for a renamed Facebook SDK internal (the user's setting for automatic event logging; no published
// name). Off unless a caller turns it on.
package com.facebook;

public final class f0_2 {
    public static boolean autoLogEnabled;

    private f0_2() {
    }

    public static boolean c() {
        return autoLogEnabled;
    }
}
