/*
 * Tests the dispatch modes of ListenerDispatcher. Mode 0 forwards the value to a Callback, mode 1
 * sends an AdResult to an Emitter, and other modes deliver to the listeners queued for a key in
 * ResultCache, each only once.
 */
package app.listeners

import app.callbacks.Callback
import app.events.Emitter
import app.results.AdResult
import app.results.ResultCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

class ListenerDispatcherTest {

    private class Recorder : Callback {
        val seen = ArrayList<Any?>()
        override fun accept(value: Any?) {
            seen.add(value)
        }
    }

    @Test
    fun mode0ForwardsToTheTarget() {
        val target = Recorder()
        ListenerDispatcher(target, 0).accept("x")
        assertEquals(listOf("x"), target.seen)
    }

    @Test(expected = NullPointerException::class)
    fun mode0WithoutTargetThrows() {
        // Mode 0 does not guard against a null target, so accept throws NullPointerException.
        ListenerDispatcher(null, 0).accept("x")
    }

    @Test
    fun mode1EmitsTheResultOrMinusThreeForNone() {
        val emitted = ArrayList<AdResult>()
        val emitter = Emitter<AdResult> { emitted.add(it) }
        val result = AdResult(0)
        ListenerDispatcher(emitter, 1).accept(result)
        // A null value in mode 1 is replaced by a new AdResult with code -3.
        ListenerDispatcher(emitter, 1).accept(null)
        assertSame(result, emitted[0])
        assertEquals(-3, emitted[1].code)
    }

    @Test
    fun otherModesDeliverTheQueuedListenersOfTheKeyOnce() {
        val first = Recorder()
        val second = Recorder()
        // Seeds the queue while holding ResultCache.lock, the same lock the test takes around the
        // shared map.
        synchronized(ResultCache.lock) { ResultCache.pendingListeners["key"] = listOf<Any>(first, second) }
        val result = AdResult(1)
        ListenerDispatcher("key", 2).accept(result)
        // The first accept removed the key, so this second result finds no queued listeners and
        // each listener sees only the first result.
        ListenerDispatcher("key", 2).accept(AdResult(2))
        assertEquals(listOf<Any?>(result), first.seen)
        assertEquals(listOf<Any?>(result), second.seen)
        assertFalse(ResultCache.pendingListeners.containsKey("key"))
    }
}
