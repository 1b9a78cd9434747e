/*
 * Routes a result to a listener chosen by mode. Mode 0 forwards any value to the target Callback,
 * mode 1 emits an AdResult on the target emitter, and other modes hand it to each listener queued
 * in ResultCache under the target string key.
 */
package app.listeners

import app.callbacks.Callback
import app.events.Emitter
import app.results.AdResult
import app.results.ResultCache

class ListenerDispatcher(val target: Any?, val mode: Int) : Callback {

    override fun accept(t: Any?) {
        when (mode) {
            0 -> ((target as Callback?) ?: throw NullPointerException("Listener is not set.")).accept(t)
            1 -> dispatch(t as AdResult?)
            else -> dispatch(t as AdResult?)
        }
    }

    // Mode 1 hands the result to the emitter; any other mode notifies the listeners queued under the target key
    fun dispatch(event: AdResult?) {
        when (mode) {
            1 -> (target as Emitter<AdResult>).emit(event ?: AdResult(-3))
            else -> {
                // The entry is read and removed under the lock, so each queued list is delivered
                // once; the callbacks then run outside the lock. With no entry, nothing is called.
                val keyedListeners = synchronized(ResultCache.lock) {
                    val listeners = ResultCache.pendingListeners.getOrDefault(target as String, null) ?: return
                    ResultCache.pendingListeners.remove(target)
                    listeners
                }
                for (i in keyedListeners.indices) {
                    (keyedListeners[i] as Callback).accept(event)
                }
            }
        }
    }
}
