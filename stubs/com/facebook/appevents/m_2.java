// Stand-in for an R8-merged helper holder under a Facebook SDK name (no published name; it merges
// Material's resource helpers and a precondition check). Only the check is still called.
package com.facebook.appevents;

public final class m_2 {
    /** Throws IllegalStateException with the message when the expression is false. */
    public static void h(Object message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
