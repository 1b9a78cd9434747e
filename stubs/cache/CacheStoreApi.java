// Stand-in for Firebase Crashlytics' breadcrumb source (not served here): it takes the handler that
// breadcrumbs are given to.
package cache;

import breadcrumbs.BreadcrumbHandler;

public interface CacheStoreApi {
    void registerReceiver(BreadcrumbHandler handler);
}
