// Stand-in for a library unit of scheduled work under a made-up name (no published name): the
// work, and the executor it runs on.
package scheduling;

import java.util.concurrent.Executor;

public final class ScheduledWork {
    public final Runnable work;
    public final Executor executor;

    public ScheduledWork(Runnable work, Executor executor) {
        this.work = work;
        this.executor = executor;
    }
}
