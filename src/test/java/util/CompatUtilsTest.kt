/*
 * Pins CompatUtils helpers. toHex writes two lowercase digits per byte. parseNumber reads the
 * first number in a text using the default locale's grouping and decimal symbols.
 * deleteRecursively removes every file under a directory but keeps the directories. The list
 * builders keep element order.
 */
package util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.util.Locale

class CompatUtilsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun hexIsTwoLowercaseDigitsPerByte() {
        // Bytes are read as unsigned: -1 gives ff and -128 gives 80; an empty array gives an empty
        // string.
        assertEquals("0aff7f80", CompatUtils.toHex(byteArrayOf(0x0A, -1, 127, -128)))
        assertEquals("", CompatUtils.toHex(ByteArray(0)))
    }

    @Test
    fun firstNumberOfTheTextIsParsedInTheLocale() {
        val saved = Locale.getDefault()
        // The JVM default locale is global, so it is set to US for the parse and restored in
        // finally for other tests.
        Locale.setDefault(Locale.US)
        try {
            // Under US symbols the comma groups digits and the dot marks decimals, so "1,234.5"
            // gives 1234.5; the text around the number is skipped.
            assertEquals(1234.5, CompatUtils.parseNumber("Total 1,234.5 kg"), 1e-9)
            // The leading minus is kept, and the later 9 is never reached.
            assertEquals(-7.0, CompatUtils.parseNumber("delta -7 then 9"), 1e-9)
            // Text without a number gives 0.0 rather than an exception.
            assertEquals(0.0, CompatUtils.parseNumber("no digits"), 0.0)
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun deletingKeepsTheDirectoriesAndRemovesTheFiles() {
        val root = folder.newFolder("root")
        val sub = File(root, "sub").apply { mkdirs() }
        val a = File(root, "a.txt").apply { writeText("a") }
        val b = File(sub, "b.txt").apply { writeText("b") }
        // The call returns true even though both directories still exist afterwards.
        assertTrue(CompatUtils.deleteRecursively(root))
        assertFalse(a.exists())
        assertFalse(b.exists())
        assertTrue(sub.isDirectory)
        assertTrue(root.isDirectory)
    }

    @Test
    fun listsKeepTheElementsInOrder() {
        assertEquals(listOf("x", "y", "z"), CompatUtils.newArrayList("x", "y", "z"))
        assertEquals(listOf(1, 2), CompatUtils.toArrayList(listOf(1, 2).iterator()))
    }
}
