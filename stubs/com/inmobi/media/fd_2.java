// Stand-in for a renamed InMobi SDK internal (no published name): stores a config response under its name.
package com.inmobi.media;

import java.util.HashMap;
import java.util.Map;

public class fd_2 {
    public static final Map<String, id_2> configs = new HashMap<>();

    /** Deferred store (app.dispatch2.ActionRunnable kind 20). */
    public static void b(String name, Map<String, Object> extras, id_2 response) {
        if (response != null) {
            configs.put(name, response);
        }
    }
}
