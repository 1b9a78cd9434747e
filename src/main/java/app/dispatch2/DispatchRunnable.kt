/*
 * Keeps one constructor's arguments in untyped fields and, on run(), casts them back according to
 * kind. Kind 0 hands a wrapper of this object to a stored Executor, kind 1 delivers a
 * Lifecycle.Event to a LifecycleRegistry at most once per instance, and kind 2 re-posts itself on
 * a View's animation frames while settling continues.
 */
package app.dispatch2

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import behavior.SwipeDismissBehavior
import capture.DeviceStateCallback
import java.util.concurrent.Executor

/**
 * Runs one of three deferred actions, chosen by [kind].
 */
class DispatchRunnable : Runnable {
    @JvmField
    val kind: Int
    /**
     * secondary always holds the object run() acts through (Executor, LifecycleRegistry or View),
     * and primary holds the callback, event or behavior.
     */
    @JvmField
    val primary: Any?
    @JvmField
    val secondary: Any?
    @JvmField
    var executed = false

    constructor(runnable: DeviceStateCallback, executor: Executor) {
        kind = 0
        primary = runnable
        this.executed = false
        secondary = executor
    }

    constructor(registry: LifecycleRegistry, event: Lifecycle.Event) {
        this.kind = 1
        this.secondary = registry
        primary = event
    }

    constructor(dragCallback: SwipeDismissBehavior<*>, sheet: View, canScrollTop: Boolean) {
        this.kind = 2
        this.primary = dragCallback
        this.secondary = sheet
        this.executed = canScrollTop
    }

    override fun run() {
        when (this.kind)
        {
            0 -> (secondary as Executor).execute(
                androidx.activity.LibraryTaskRunnable(
                    this, 4
                )
            )
            1 -> {
                // Dispatch the lifecycle event only once
                if (!this.executed) {
                    (secondary as LifecycleRegistry).handleLifecycleEvent(primary as Lifecycle.Event)
                    // The flag is set only after handleLifecycleEvent returns, so a call that
                    // throws leaves it clear and a later run() tries again.
                    this.executed = true
                }
            }
            else -> {
                val viewDragHelper = (primary as SwipeDismissBehavior<*>).a
                // This re-posts itself every animation frame while continueSettling returns true,
                // and stops once the helper is null or it returns false.
                if (viewDragHelper != null && viewDragHelper.continueSettling(true))
                {
                    (secondary as View).postOnAnimation(this)
                }
            }
        }
    }
}
