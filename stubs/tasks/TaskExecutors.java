// Stand-in for Firebase's TaskExecutors (renamed; Firebase is not served here): the executor that
// runs each task at once on the calling thread.
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor executor = Runnable::run;

    private TaskExecutors() {
    }
}
