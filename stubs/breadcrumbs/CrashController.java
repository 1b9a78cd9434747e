// Stand-in for Firebase Crashlytics' controller (not served here): its background worker, and the
// log it keeps, here in memory only (nothing is sent anywhere).
package breadcrumbs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashController {
    public final ExecutorService tasks = Executors.newSingleThreadExecutor();
    public final List<String> log = new ArrayList<>();
}
