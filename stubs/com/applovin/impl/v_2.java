// Stand-in for a renamed AppLovin SDK internal (no published name): hands a pair of strings to its listener.
package com.applovin.impl;

public class v_2 {
    public interface b_2 {
        void a(String first, String second);
    }

    /** Deferred report (app.dispatch2.TaskRunnable kind 12). */
    public static void a(v_2 source, b_2 listener, String first, String second) {
        if (listener != null) {
            listener.a(first, second);
        }
    }
}
