// Stand-in for Firebase's UiExecutor (renamed; Firebase is not served here): runs each task on the
// main thread.
package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum UiExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
