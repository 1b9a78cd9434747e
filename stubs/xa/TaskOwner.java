// Stand-in for Firebase Crashlytics' CrashlyticsCore (renamed; Firebase is not served here): the
// executor its background steps run on.
package xa;

import java.util.concurrent.Executor;

public class TaskOwner {
    public final Executor executor;

    public TaskOwner(Executor executor) {
        this.executor = executor;
    }
}
