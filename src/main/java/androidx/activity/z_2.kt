package androidx.activity

import callbacks.AdCompletionCallback

// Shared no-argument callback; index selects which method of owner runs.
class z_2(val owner: OnBackPressedDispatcherCopy, val index: Int) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit, AdCompletionCallback {
    override fun invoke() {
        // Index 1 runs owner.b(); 0 and any other index run owner.c().
        when (index) {
            0 -> owner.c()
            1 -> owner.b()
            else -> owner.c()
        }
    }
}
