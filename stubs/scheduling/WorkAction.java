// Stand-in for a library Runnable under a made-up name (no published name): kind 0 runs the
// scheduled work.
package scheduling;

public final class WorkAction implements Runnable {
    public final ScheduledWork work;
    public final int kind;

    public WorkAction(ScheduledWork work, int kind) {
        this.work = work;
        this.kind = kind;
    }

    @Override
    public void run() {
        work.work.run();
    }
}
