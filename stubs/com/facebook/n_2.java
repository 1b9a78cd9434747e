// Stand-in for a renamed Facebook SDK internal (the SDK's global state; no published name). Nothing
// initializes the SDK in this app, so the context (h) and app id (c) stay unset unless a caller sets them.
package com.facebook;

import android.content.Context;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class n_2 {
    /** Logging behaviours switched on. */
    public static final HashSet<Object> a = new HashSet<>();
    /** The application id. */
    public static String c;
    /** The application context. */
    public static Context h;
    /** Feature flags set by the feature callbacks. */
    public static boolean l;
    public static boolean m;

    private static Executor executor;

    private n_2() {
    }

    /** The SDK's background executor: one worker thread, made on first use. */
    public static synchronized Executor a() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
}
