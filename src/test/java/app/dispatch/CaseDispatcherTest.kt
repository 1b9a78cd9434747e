/*
 * Feeds JSON through CaseDispatcher.parseJson, one case per type code, and checks the parsed
 * shapes. These are a CrashFile, a rollout parameter map with a nested RolloutAssignment, a
 * build-id map, a thread map holding a list of frame maps, and a binary-image map with its uuid
 * decoded. Robolectric lets android.util.Base64 and JsonReader run on the JVM.
 */
package app.dispatch

import android.util.Base64
import android.util.JsonReader
import report.CrashFile
import report.RolloutAssignment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class CaseDispatcherTest {

    /**
     * Each call builds a new CaseDispatcher for the type and parses one top-level JSON object.
     */
    private fun parse(type: Int, json: String): Any? =
        CaseDispatcher(type).parseJson(JsonReader(StringReader(json)))

    @Test
    fun fileWithBase64Contents() {
        // NO_WRAP keeps line breaks out of the encoded text, since a raw JSON string literal
        // cannot hold them.
        val contents = Base64.encodeToString("minidump".toByteArray(), Base64.NO_WRAP)
        // The unknown "extra" key must be skipped rather than fail the parse.
        val file = parse(0, """{"filename":"crash.dmp","contents":"$contents","extra":1}""") as CrashFile
        assertEquals("crash.dmp", file.filename)
        assertArrayEquals("minidump".toByteArray(), file.contents)
    }

    /**
     * A file without contents is rejected with IllegalStateException rather than given empty
     * contents.
     */
    @Test(expected = IllegalStateException::class)
    fun fileWithoutContentsIsRefused() {
        parse(0, """{"filename":"crash.dmp"}""")
    }

    @Test
    fun rolloutAssignment() {
        val parameter = parse(
            1,
            """{"parameterKey":"k","templateVersion":7,"rolloutVariant":{"rolloutId":"r","variantId":"v"},"parameterValue":"on"}"""
        ) as Map<*, *>
        assertEquals("k", parameter["parameterKey"])
        // Numbers are compared with their exact boxed types. templateVersion, pc, size and
        // baseAddress come back as Long and importance as Int, so a change of numeric type fails
        // these tests.
        assertEquals(7L, parameter["templateVersion"])
        assertEquals("on", parameter["parameterValue"])
        val variant = parameter["rolloutVariant"] as RolloutAssignment
        assertEquals("r", variant.rolloutId)
        assertEquals("v", variant.variantId)
    }

    @Test
    fun buildIdMapping() {
        val mapping = parse(5, """{"libraryName":"libapp.so","arch":"arm64","buildId":"abc"}""") as Map<*, *>
        assertEquals(mapOf("libraryName" to "libapp.so", "arch" to "arm64", "buildId" to "abc"), mapping)
    }

    @Test
    fun threadWithItsFrames() {
        val thread = parse(
            6,
            """{"name":"main","importance":4,"frames":[{"pc":1,"symbol":"a"},{"pc":2,"symbol":"b"}]}"""
        ) as Map<*, *>
        assertEquals("main", thread["name"])
        assertEquals(4, thread["importance"])
        assertEquals(listOf(mapOf("pc" to 1L, "symbol" to "a"), mapOf("pc" to 2L, "symbol" to "b")), thread["frames"])
    }

    @Test
    fun binaryImageWithItsUuidDecoded() {
        val uuid = Base64.encodeToString("0123-abcd".toByteArray(), Base64.NO_WRAP)
        val module = parse(7, """{"name":"libc.so","size":4096,"uuid":"$uuid","baseAddress":65536}""") as Map<*, *>
        // The uuid comes back as the decoded text, not as the base64 string or as raw bytes.
        assertEquals(mapOf("name" to "libc.so", "size" to 4096L, "uuid" to "0123-abcd", "baseAddress" to 65536L), module)
    }
}
