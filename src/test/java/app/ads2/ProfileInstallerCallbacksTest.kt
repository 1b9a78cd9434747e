/*
 * Tests two helpers of ProfileInstallerCallbacks: checking commands against their required
 * parameters after stripping a prefix, and building backtick-quoted trigger names.
 */
package app.ads2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProfileInstallerCallbacksTest {
    private val callbacks = ProfileInstallerCallbacks()

    @Test
    fun mraidCommandsNeedTheirParameters() {
        // Each command is checked against the parameters it needs. open passes with a url,
        // playVideo fails without any, setOrientationProperties fails with only
        // allowOrientationChange, and close needs none.
        assertTrue(callbacks.isValidCommand("open", hashMapOf("url" to "https://example.org")))
        assertFalse(callbacks.isValidCommand("playVideo", hashMapOf<String, String>()))
        assertFalse(callbacks.isValidCommand("setOrientationProperties", hashMapOf("allowOrientationChange" to "true")))
        assertTrue(callbacks.isValidCommand("close", hashMapOf<String, String>()))
        assertEquals("close", callbacks.stripPrefix("mraid://close"))
    }

    @Test
    fun triggerNameQuotesTableAndOperation() {
        // The table, then the operation, are appended to the fixed prefix, and the whole name is
        // wrapped in backticks.
        assertEquals("`room_table_modification_trigger_user_INSERT`", ProfileInstallerCallbacks.buildTriggerName("user", "INSERT"))
    }
}
