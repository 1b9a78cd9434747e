/*
 * Tests the orderings MultiComparator gives for several type codes. Sizes sort by area, byte
 * arrays by length and then signed content, files by modification time or by name, and keyed
 * values by their a field.
 */
package app.dispatch2

import android.util.Size
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class MultiComparatorTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun sizesByAreaWithoutOverflow() {
        // 50000 x 50000 is 2.5 billion, above Int.MAX_VALUE, so an Int product would wrap negative
        // and sort first. The expected order requires the area to be computed without overflow.
        val sizes = listOf(Size(50000, 50000), Size(640, 480), Size(1, 1), Size(1920, 1080))
        assertEquals(
            listOf(Size(1, 1), Size(640, 480), Size(1920, 1080), Size(50000, 50000)),
            sizes.sortedWith(MultiComparator(0))
        )
        // The comparator must return exactly 1 here, not just any positive value.
        assertEquals(1, MultiComparator(0).compare(Size(50000, 50000), Size(1, 1)))
    }

    @Test
    fun byteArraysShorterFirstThenSignedBytes() {
        val c = MultiComparator(3)
        // Length decides before content, so [9] comes before [0, 0].
        assertTrue(c.compare(byteArrayOf(9), byteArrayOf(0, 0)) < 0)
        // Bytes compare signed: 0x80 is -128, so it sorts before 1.
        assertTrue(c.compare(byteArrayOf(0x80.toByte()), byteArrayOf(0x01)) < 0)
        assertEquals(0, c.compare(byteArrayOf(1, 2), byteArrayOf(1, 2)))
    }

    @Test
    fun filesNewestFirstAndNamesDescending() {
        val old = tmp.newFile("a").apply { setLastModified(1_000_000) }
        val new = tmp.newFile("b").apply { setLastModified(2_000_000) }
        // Kind 4 puts the later lastModified first, and kind 7 orders File names descending.
        assertEquals(listOf(new, old), listOf(old, new).sortedWith(MultiComparator(4)))
        assertEquals(listOf(File("c"), File("b"), File("a")), listOf(File("b"), File("a"), File("c")).sortedWith(MultiComparator(7)))
    }

    @Test
    fun keyedValuesByKey() {
        assertEquals(listOf(1, 2, 3), listOf(z.c_2(3), z.c_2(1), z.c_2(2)).sortedWith(MultiComparator(1)).map { it.a })
        assertEquals(listOf("a", "b"), listOf(za.f0_2("b"), za.f0_2("a")).sortedWith(MultiComparator(5)).map { it.a })
    }
}
