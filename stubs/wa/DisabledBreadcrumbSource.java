// Stand-in for Firebase Crashlytics' DisabledBreadcrumbSource (renamed; Firebase is not served
// here): with no analytics there are no breadcrumbs, so a handler registered with it hears none.
package wa;

import android.util.Log;

import breadcrumbs.BreadcrumbHandler;
import cache.BreadcrumbSource;

public class DisabledBreadcrumbSource implements BreadcrumbSource {
    @Override
    public void registerReceiver(BreadcrumbHandler handler) {
        // Always logs, where Crashlytics' Logger first checks Log.isLoggable at DEBUG.
        Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.");
    }
}
