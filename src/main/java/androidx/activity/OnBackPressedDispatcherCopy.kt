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
    @JvmField val a: Runnable?
) {

    @JvmField val b = ArrayDeque<u0>()

    @JvmField var f = false
    @JvmField var g = false
    @JvmField var d: OnBackInvokedCallback? = null
    @JvmField var e: OnBackInvokedDispatcher? = null

    @JvmField var c: u0? = null

    init {
        val sdk = Build.VERSION.SDK_INT
        // From API 34 four handlers are wrapped into the callback, on API 33 only one; below 33 d
        // stays null, so d(Boolean) always returns early.
        if (sdk >= 33) {
            d = if (sdk >= 34) {
                d0_2.a.a(
                    y_2(this, 0),
                    y_2(this, 1),
                    z_2(this, 0),
                    z_2(this, 1)
                )
            } else {
                b0_2.a.a(z_2(this, 2))
            }
        }
    }

    fun a(
        owner: LifecycleOwner,
        onBackPressedCallback: u0
    ) {
        val lifecycle: Lifecycle = owner.lifecycle
        // A lifecycle already DESTROYED registers nothing, and the callback gets no cancellable.
        if ((lifecycle as LifecycleRegistry).currentState == Lifecycle.State.DESTROYED) return
        val cancellable = LifecycleOnBackPressedCancellable(this, lifecycle, onBackPressedCallback)
        onBackPressedCallback.b.add(cancellable)
        // Recomputed after adding, so a callback whose a is already true can turn system back
        // handling on.
        e()
        onBackPressedCallback.c = f0_2(this, 0)
    }

    /**
     * Uses c if it was set, otherwise the most recently added entry whose a is true; c is cleared
     * either way.
     */
    fun b() {
        var callback = c
        if (callback == null) {
            callback = b.lastOrNull { it.a }
        }
        c = null
        callback?.a()
    }

    fun c() {
        var callback = c
        if (callback == null) {
            callback = b.lastOrNull { it.a }
        }
        c = null
        // With no enabled entry the fallback a runs instead, if one was given.
        callback?.b() ?: a?.run()
    }

    /**
     * f records whether the callback is registered, so repeated calls with the same z change
     * nothing.
     */
    fun d(z: Boolean) {
        val dispatcher = e ?: return
        val callback = d ?: return
        if (z && !f) {
            b0_2.a.b(dispatcher, OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback)
            f = true
        } else if (!z && f) {
            b0_2.a.c(dispatcher, callback)
            f = false
        }
    }

    fun e() {
        val old = g
        val enabled = b.any { it.a }
        g = enabled
        // d is only called when the overall enabled state actually flips.
        if (enabled != old && Build.VERSION.SDK_INT >= 33) {
            d(enabled)
        }
    }
}
