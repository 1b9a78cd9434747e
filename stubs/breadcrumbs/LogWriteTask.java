// Stand-in for Firebase Crashlytics' log-write job (not served here): appends one timed message to
// the controller's log.
package breadcrumbs;

public final class LogWriteTask implements Runnable {
    public final CrashController controller;
    public final long elapsed;
    public final String message;

    public LogWriteTask(CrashController controller, long elapsed, String message) {
        this.controller = controller;
        this.elapsed = elapsed;
        this.message = message;
    }

    @Override
    public void run() {
        synchronized (controller.log) {
            controller.log.add(elapsed + " " + message);
        }
    }
}
