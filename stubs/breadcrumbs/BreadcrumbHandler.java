// Stand-in for Firebase Crashlytics' breadcrumb handler (not served here): it logs breadcrumbs into
// its core.
package breadcrumbs;

public final class BreadcrumbHandler {
    public final CrashCore core;

    public BreadcrumbHandler(CrashCore core) {
        this.core = core;
    }
}
