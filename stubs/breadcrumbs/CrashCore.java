// Stand-in for Firebase Crashlytics' core (not served here): when it started, and the controller
// that writes its log.
package breadcrumbs;

public final class CrashCore {
    public final long startTime;
    public final CrashController controller;

    public CrashCore(long startTime, CrashController controller) {
        this.startTime = startTime;
        this.controller = controller;
    }
}
