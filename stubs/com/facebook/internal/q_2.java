// Stand-in for a renamed Facebook SDK internal (feature switches; no published name). Offline there is no
// server configuration, so a feature is on only when a caller has put it in the enabled set; a check answers
// its callback at once.
package com.facebook.internal;

import java.util.EnumSet;

public final class q_2 {
    public static final EnumSet<p_2> enabled = EnumSet.noneOf(p_2.class);

    private q_2() {
    }

    public static void a(o_2 callback, p_2 feature) {
        callback.A(b(feature));
    }

    public static boolean b(p_2 feature) {
        return enabled.contains(feature);
    }
}
