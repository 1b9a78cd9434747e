/*
 * Receives platform back-gesture events for OnBackPressedDispatcherCopy and records which back
 * callback a starting gesture belongs to.
 */
package androidx.activity

import android.window.BackEvent

/**
 * The back-gesture start (index 0) and progress (index 1) handlers of
 * [OnBackPressedDispatcherCopy]'s API 34 callback.
 */
class BackEventHandler(val owner: OnBackPressedDispatcherCopy, val index: Int) : (BackEvent) -> Unit {
    /**
     * The event itself is never read, and index 1 does nothing, so progress updates are ignored.
     */
    override fun invoke(event: BackEvent) {
        // A gesture that starts fixes the callback that its cancel (onBackCancelled) or commit (onBackPressed) goes to.
        if (index == 0) {
            owner.inProgressCallback = owner.onBackPressedCallbacks.lastOrNull { it.a }
        }
    }
}
