package androidx.activity

import android.window.BackEvent

/**
 * The back-gesture start (index 0) and progress (index 1) handlers of
 * [OnBackPressedDispatcherCopy]'s API 34 callback.
 */
class y_2(val owner: OnBackPressedDispatcherCopy, val index: Int) : (BackEvent) -> Unit {
    override fun invoke(event: BackEvent) {
        // A gesture that starts fixes the callback that its cancel (b) or commit (c) goes to.
        if (index == 0) {
            owner.c = owner.b.lastOrNull { it.a }
        }
    }
}
