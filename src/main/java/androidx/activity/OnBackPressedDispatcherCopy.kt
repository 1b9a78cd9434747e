/*
 * Routes back presses to the most recently added entry whose a is true. On API 33 and later it
 * keeps a platform OnBackInvokedCallback registered exactly while at least one entry is enabled.
 * addCallback ties each entry to a lifecycle and gives it a change hook, and every add, remove or
 * enabled change goes through updateEnabledCallbacks, which registers or unregisters the platform
 * callback. Gesture events set inProgressCallback, so a cancel or commit reaches the entry that
 * saw the gesture start.
 */
package androidx.activity

import android.os.Build
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.fragment.app.u0
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A copy of AndroidX's back-press dispatcher under its own name, so that the real
 * androidx.activity.OnBackPressedDispatcher is the one every screen gets.
 */
class OnBackPressedDispatcherCopy(
    @JvmField val fallbackOnBackPressed: Runnable?
) {

    /**
     * The deque is searched from the end, so the entry added last wins when several have a set to
     * true.
     */
    @JvmField val onBackPressedCallbacks = ArrayDeque<u0>()

    /**
     * Tracks the platform registration so register and unregister calls stay paired.
     */
    @JvmField var backInvokedCallbackRegistered = false
    @JvmField var hasEnabledCallbacks = false
    @JvmField var onBackInvokedCallback: OnBackInvokedCallback? = null
    @JvmField var invokedDispatcher: OnBackInvokedDispatcher? = null

    /**
     * Set when a gesture starts on API 34 and cleared by the next cancel or press.
     */
    @JvmField var inProgressCallback: u0? = null

    init {
        val sdk = Build.VERSION.SDK_INT
        // From API 34 four handlers are wrapped into the callback, on API 33 only one; below 33
        // onBackInvokedCallback stays null, so updateBackInvokedCallbackState always returns early.
        if (sdk >= 33) {
            onBackInvokedCallback = if (sdk >= 34) {
                Api34Impl.a.a(
                    BackEventHandler(this, 0),
                    BackEventHandler(this, 1),
                    BackCompletionHandler(this, 0),
                    BackCompletionHandler(this, 1)
                )
            } else {
                Api33Impl.a.a(BackCompletionHandler(this, 2))
            }
        }
    }

    fun addCallback(
        owner: LifecycleOwner,
        onBackPressedCallback: u0
    ) {
        // owner's lifecycle must be a LifecycleRegistry, or the cast below throws
        // ClassCastException.
        val lifecycle: Lifecycle = owner.lifecycle
        // A lifecycle already DESTROYED registers nothing, and the callback gets no cancellable.
        if ((lifecycle as LifecycleRegistry).currentState == Lifecycle.State.DESTROYED) return
        val cancellable = LifecycleOnBackPressedCancellable(this, lifecycle, onBackPressedCallback)
        onBackPressedCallback.b.add(cancellable)
        // Recomputed after adding, so a callback whose a is already true can turn system back
        // handling on.
        updateEnabledCallbacks()
        // c is assigned after the recompute, so the entry's later changes call
        // updateEnabledCallbacks through EnabledChangedCallback.
        onBackPressedCallback.c = EnabledChangedCallback(this, 0)
    }

    /**
     * Uses inProgressCallback if it was set, otherwise the most recently added entry whose a is
     * true; inProgressCallback is cleared either way.
     */
    fun onBackCancelled() {
        var callback = inProgressCallback
        if (callback == null) {
            callback = onBackPressedCallbacks.lastOrNull { it.a }
        }
        inProgressCallback = null
        callback?.a()
    }

    fun onBackPressed() {
        var callback = inProgressCallback
        if (callback == null) {
            callback = onBackPressedCallbacks.lastOrNull { it.a }
        }
        inProgressCallback = null
        // With no enabled entry the fallback runs instead, if one was given.
        callback?.b() ?: fallbackOnBackPressed?.run()
    }

    /**
     * backInvokedCallbackRegistered records whether the callback is registered, so repeated calls
     * with the same shouldBeRegistered change nothing.
     */
    fun updateBackInvokedCallbackState(shouldBeRegistered: Boolean) {
        // Returns at once while invokedDispatcher is unset or below API 33, where
        // onBackInvokedCallback is null.
        val dispatcher = invokedDispatcher ?: return
        val callback = onBackInvokedCallback ?: return
        if (shouldBeRegistered && !backInvokedCallbackRegistered) {
            Api33Impl.a.b(dispatcher, OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback)
            backInvokedCallbackRegistered = true
        } else if (!shouldBeRegistered && backInvokedCallbackRegistered) {
            Api33Impl.a.c(dispatcher, callback)
            backInvokedCallbackRegistered = false
        }
    }

    fun updateEnabledCallbacks() {
        val old = hasEnabledCallbacks
        // Example: entries with a = false and a = true give enabled = true. If old was false on
        // API 33, the platform callback is registered.
        val enabled = onBackPressedCallbacks.any { it.a }
        hasEnabledCallbacks = enabled
        // The platform callback is only updated when the overall enabled state actually flips.
        if (enabled != old && Build.VERSION.SDK_INT >= 33) {
            updateBackInvokedCallbackState(enabled)
        }
    }
}
