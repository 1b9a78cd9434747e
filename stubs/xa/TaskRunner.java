// Stand-in for Firebase Crashlytics' shared background executor (renamed; Firebase is not served
// here).
package xa;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskRunner {
    public static final ExecutorService executorService = Executors.newSingleThreadExecutor();

    private TaskRunner() {
    }
}
