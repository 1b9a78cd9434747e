// Stand-in for an R8-merged Firebase Crashlytics callable (renamed into this package; Firebase is not
// served here): one background step of the owner with its settings. Offline the step has nothing to
// fetch or send, so its task is done at once.
package app.helper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public class ExecutionArgs implements Callable<Task<Void>> {
    public final int kind;
    public final xa.TaskOwner owner;
    public final c4.SettingsProvider options;

    public ExecutionArgs(int kind, xa.TaskOwner owner, c4.SettingsProvider options) {
        this.kind = kind;
        this.owner = owner;
        this.options = options;
    }

    @Override
    public Task<Void> call() {
        return Tasks.forResult(null);
    }
}
