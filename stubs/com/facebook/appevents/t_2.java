// Stand-in for a renamed Facebook SDK internal (the store of hashed user data; no published name). It lives
// in the SDK context's preferences once b() has run.
package com.facebook.appevents;

import android.content.SharedPreferences;

import com.facebook.n_2;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class t_2 {
    /** The store's preferences, set by b(). */
    public static SharedPreferences a;
    /** Whether b() has run. */
    public static final AtomicBoolean b = new AtomicBoolean(false);
    /** Hashed values per field. */
    public static final ConcurrentHashMap<String, String> d = new ConcurrentHashMap<>();

    private t_2() {
    }

    /** Opens the store (when the SDK has a context). */
    public static void b() {
        if (n_2.h != null) {
            a = n_2.h.getSharedPreferences("com.facebook.appevents.UserDataStore", 0);
        }
        b.set(true);
    }

    /** A value made ready for hashing: trimmed and lower-cased. */
    public static String c(String field, String value) {
        return value.trim().toLowerCase(Locale.ROOT);
    }
}
