/*
 * Runs a conditional step: when enabled, it wraps the owner and settings in ExecutionArgs and
 * queues an ActionRunnable on the owner's executor with a fresh TaskCompletionSource. call always
 * returns null and does not wait for the queued work.
 */
package app.core;

import app.helper.ExecutionArgs;

import app.dispatch2.ActionRunnable;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import c4.SettingsProvider;

import xa.TaskOwner;
import xa.TaskRunner;

public final class ConditionalTask implements Callable {
    public final boolean enabled;
    public final TaskOwner owner;
    public final SettingsProvider options;

    public ConditionalTask(boolean enabled, TaskOwner owner, SettingsProvider options) {
        this.enabled = enabled;
        this.owner = owner;
        this.options = options;
    }

    @Override
    public final Object call() {
        if (this.enabled) {
            TaskOwner owner = this.owner;
            // A null owner throws here, before anything is queued.
            owner.getClass();
            SettingsProvider options = this.options;
            ExecutionArgs args = new ExecutionArgs(5, owner, options);
            ExecutorService executor = TaskRunner.executorService;
            TaskCompletionSource source = new TaskCompletionSource();
            Executor taskExecutor = owner.executor;
            taskExecutor.execute(new ActionRunnable(14, args, taskExecutor, source));
            // The task is obtained but not awaited, so call returns while the work may still be
            // pending.
            source.getTask();
        }
        return null;
    }
}
