/*
 * Re-checks the owner's overall enabled state whenever a back callback reports a change; index is
 * stored but never read.
 */
package androidx.activity

/**
 * Handed to each back callback of [OnBackPressedDispatcherCopy]: when the callback's enabled
 * state changes, the dispatcher recomputes whether it handles back at all.
 */
class EnabledChangedCallback(val owner: OnBackPressedDispatcherCopy, val index: Int) : () -> Unit {
    override fun invoke() {
        owner.updateEnabledCallbacks()
    }
}
