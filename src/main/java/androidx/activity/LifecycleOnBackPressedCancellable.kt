/*
 * Keeps one back callback's place in OnBackPressedDispatcherCopy in step with lifecycle events.
 * Every add or remove is followed by updateEnabledCallbacks, so the platform back registration
 * follows the change.
 */
package androidx.activity

import androidx.fragment.app.u0
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Ties a back callback of [OnBackPressedDispatcherCopy] to a lifecycle: the callback is in the
 * dispatcher while the lifecycle is started, and the tie ends when the lifecycle is destroyed or
 * this is cancelled.
 */
class LifecycleOnBackPressedCancellable(
    private val dispatcher: OnBackPressedDispatcherCopy,
    private val lifecycle: Lifecycle,
    private val callback: u0
) : LifecycleEventObserver, Cancellable {

    /**
     * Because it registers in init, LifecycleRegistry replays events up to the current state, so a
     * lifecycle that is already started adds the callback at once.
     */
    init {
        lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                dispatcher.onBackPressedCallbacks.add(callback)
                dispatcher.updateEnabledCallbacks()
            }
            Lifecycle.Event.ON_STOP -> {
                dispatcher.onBackPressedCallbacks.remove(callback)
                dispatcher.updateEnabledCallbacks()
            }
            Lifecycle.Event.ON_DESTROY -> cancel()
            else -> {}
        }
    }

    /**
     * Removing from the deque does nothing when the callback is absent. A cancel after ON_STOP, or
     * a second cancel, leaves the deque as it was.
     */
    override fun cancel() {
        lifecycle.removeObserver(this)
        callback.b.remove(this)
        dispatcher.onBackPressedCallbacks.remove(callback)
        dispatcher.updateEnabledCallbacks()
    }
}
