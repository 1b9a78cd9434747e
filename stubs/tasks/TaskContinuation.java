// Stand-in for a renamed Firebase utility continuation (not served here): passes a task's outcome
// on to a TaskCompletionSource.
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskContinuation implements Continuation<Object, Object> {
    public final int kind;
    public final TaskCompletionSource<Object> source;

    public TaskContinuation(int kind, TaskCompletionSource<Object> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object then(Task<Object> task) {
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            Exception error = task.getException();
            source.setException(error != null ? error : new IllegalStateException("Task was cancelled"));
        }
        return null;
    }
}
