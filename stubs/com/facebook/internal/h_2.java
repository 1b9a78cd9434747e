// Stand-in for a renamed Facebook SDK internal (precondition checks; no published name).
package com.facebook.internal;

import com.facebook.n_2;

public final class h_2 {
    private h_2() {
    }

    /** Throws unless the SDK has its context. */
    public static void h() {
        if (n_2.h == null) {
            throw new com.facebook.h_2("The SDK has not been initialized");
        }
    }
}
