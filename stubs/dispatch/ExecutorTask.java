// Stand-in for a library task under a made-up name (no published name): execute() runs its work,
// once.
package dispatch;

public final class ExecutorTask {
    public final Runnable work;
    public boolean executed;

    public ExecutorTask(Runnable work) {
        this.work = work;
    }

    public void execute() {
        if (!executed) {
            executed = true;
            work.run();
        }
    }
}
