/*
 * Tests NativeSessionBridge with and without a delegate. Without one, reads return defaults and an
 * open request is queued on the OptionalProvider's waiting list. Once a delegate is set, reads are
 * forwarded to it.
 */
package app.crashlytics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pb.OptionalProvider
import s8.g_2
import s8.j_2

@RunWith(RobolectricTestRunner::class)
class NativeSessionBridgeTest {

    @Test
    fun withoutADelegateReadsGiveDefaultsAndAnOpenIsQueued() {
        val registry = OptionalProvider()
        val bridge = NativeSessionBridge(registry)
        // Building the bridge registers its callback for when the component is there.
        assertSame(bridge, (registry.waiting[0] as j_2).owner)

        // With no delegate, getSession answers with the shared EMPTY instance and both flags read
        // false.
        assertSame(NativeSessionBridge.EMPTY, bridge.getSession("s1"))
        assertFalse(bridge.hasSession("s1"))
        assertFalse(bridge.isSessionOpen)

        bridge.openSession("s1", "generator", 42L, za.StaticSessionData())
        // The open request lands second in waiting, after the bridge's callback, carrying its
        // session id and start time.
        val open = registry.waiting[1] as g_2
        assertEquals("s1", open.sessionId)
        assertEquals(42L, open.startTime)
    }

    @Test
    fun readsGoThroughADelegateOfAnotherClass() {
        val session = t9.MissingNativeSessionFileProvider()
        val bridge = NativeSessionBridge(OptionalProvider())
        // The delegate is set directly through bridge.delegate, without the registry supplying
        // one.
        bridge.delegate.set(object : NativeSession {
            override fun getSession(sessionId: String) = session
            override fun hasSession(sessionId: String) = sessionId == "s1"
            override fun isSessionOpen() = true
        })

        // assertSame proves the delegate's object is returned as is, not copied or wrapped.
        assertSame(session, bridge.getSession("s1"))
        assertTrue(bridge.hasSession("s1"))
        assertTrue(bridge.isSessionOpen)
    }
}
