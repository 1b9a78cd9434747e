/*
 * Zero-argument callback that forwards to one of owner's back methods and can also serve as an
 * AdCompletionCallback. OnBackPressedDispatcherCopy builds it with index 0 and 1 on API 34 and
 * with index 2 on API 33, so index 2 acts as a back press.
 */
package androidx.activity

import callbacks.AdCompletionCallback

// Shared no-argument callback; index selects which method of owner runs.
class BackCompletionHandler(val owner: OnBackPressedDispatcherCopy, val index: Int) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit, AdCompletionCallback {
    override fun invoke() {
        // Index 1 runs owner.onBackCancelled(); 0 and any other index run owner.onBackPressed().
        when (index) {
            0 -> owner.onBackPressed()
            1 -> owner.onBackCancelled()
            else -> owner.onBackPressed()
        }
    }
}
