// Stand-in for a renamed InMobi SDK internal (no published name): a deferred reporter that dispatch.TaskRunner
// runs with a message (kind 24) or a component (kind 25). Nothing is sent offline: it keeps what it was given.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class c1_2 {
    public static final List<Object> pending = new ArrayList<>();

    public static void c(String message) {
        pending.add(message);
    }

    public static void b(g_2 component) {
        pending.add(component);
    }
}
