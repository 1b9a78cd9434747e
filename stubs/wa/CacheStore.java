// Stand-in for Firebase Crashlytics' DisabledBreadcrumbSource (renamed; Firebase is not served
// here): with no analytics there are no breadcrumbs, so a handler registered with it hears none.
package wa;

import android.util.Log;

import breadcrumbs.BreadcrumbHandler;
import cache.CacheStoreApi;

public class CacheStore implements CacheStoreApi {
    @Override
    public void registerReceiver(BreadcrumbHandler handler) {
        Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.");
    }
}
