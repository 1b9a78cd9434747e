// Stand-in for Firebase Crashlytics' breadcrumb source (not served here): it takes the handler that
// breadcrumbs are given to.
package cache;

import breadcrumbs.BreadcrumbHandler;

public interface BreadcrumbSource {
    void registerReceiver(BreadcrumbHandler handler);
}
