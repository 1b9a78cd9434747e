// Stand-in for Firebase's ExecutorsRegistrar (Firebase is not served here), under the shortened field
// names the tree reads: the shared scheduled executors, each made on first use (a background,
// b blocking, c lite work), on daemon threads.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    private static final int CORES = Runtime.getRuntime().availableProcessors();

    public static final Lazy<ScheduledExecutorService> a = new Lazy<>(() -> pool("Firebase Background", Math.max(2, CORES)));
    public static final Lazy<ScheduledExecutorService> b = new Lazy<>(() -> pool("Firebase Blocking", Math.max(2, CORES * 2)));
    public static final Lazy<ScheduledExecutorService> c = new Lazy<>(() -> pool("Firebase Lite", CORES));

    private ExecutorsRegistrar() {
    }

    /**
     * Every thread in a pool gets the same name and no priority is set, whereas Firebase numbers
     * its threads and sets a priority per pool.
     */
    private static ScheduledExecutorService pool(String name, int threads) {
        return Executors.newScheduledThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
