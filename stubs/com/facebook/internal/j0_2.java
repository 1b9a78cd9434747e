// Stand-in for a renamed Facebook SDK internal (a string helper; no published name).
package com.facebook.internal;

public final class j0_2 {
    private j0_2() {
    }

    public static String n(String first, String second) {
        return first + second;
    }
}
