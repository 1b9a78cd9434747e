// Stand-in for a renamed AppLovin SDK internal (a manager that collects the results of its requests; no
// published name). Each answered request is kept with its value and list.
package com.applovin.impl;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ma_2 {
    public final Map<la_2, Object[]> results = new LinkedHashMap<>();

    /** Deferred result (app.dispatch2.TaskRunnable kind 9). */
    public static void a(ma_2 manager, la_2 request, Object value, List<?> list) {
        manager.results.put(request, new Object[] {value, list});
    }
}
