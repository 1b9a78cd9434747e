/*
 * Tests CacheEntry of FileCache. It covers file naming from the key, snapshots over the two clean
 * files, when a snapshot is refused, removal when a file is missing, and counting of open sources.
 * As the tests show, FileCache's second argument allows reads while the entry has a writer.
 */
package app.storage

import okio.Buffer
import okio.Okio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class CacheEntryTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Writes each given text to the clean file at the same index and marks the entry readable.
     * Passing fewer texts leaves the later files absent.
     */
    private fun entry(cache: FileCache, key: String, vararg contents: String): CacheEntry {
        val entry = CacheEntry(cache, key)
        contents.forEachIndexed { i, text -> entry.cleanFiles[i].writeText(text) }
        entry.readable = true
        return entry
    }

    private fun read(source: okio.Source): String = Okio.buffer(source).readUtf8()

    @Test
    fun filesAreNamedAfterTheKey() {
        val dir = tmp.newFolder()
        val entry = CacheEntry(FileCache(dir, true), "k")
        // Each entry has two clean files, key.0 and key.1, and a matching .tmp dirty file for
        // each.
        assertEquals(listOf(File(dir, "k.0"), File(dir, "k.1")), entry.cleanFiles)
        assertEquals(listOf(File(dir, "k.0.tmp"), File(dir, "k.1.tmp")), entry.dirtyFiles)
    }

    @Test
    fun snapshotReadsBothFiles() {
        val entry = entry(FileCache(tmp.newFolder(), true), "k", "zero", "one")
        val snapshot = entry.snapshot()!!
        assertEquals("zero", read(snapshot.sources[0]))
        assertEquals("one", read(snapshot.sources[1]))
        snapshot.close()
    }

    @Test
    fun noSnapshotUnlessReadableOrWhileWrittenWithoutConcurrentReads() {
        val cache = FileCache(tmp.newFolder(), false)
        val entry = entry(cache, "k", "a", "b")
        entry.readable = false
        assertNull(entry.snapshot())
        entry.readable = true
        // With concurrent reads off, a writer on the entry blocks snapshots even when the entry is
        // readable.
        entry.hasWriter = true
        assertNull(entry.snapshot())
        // Concurrent reads allow it even while written.
        assertNotNull(entry(FileCache(tmp.newFolder(), true), "k", "a", "b").apply { hasWriter = true }.snapshot())
    }

    @Test
    fun aMissingFileRemovesTheEntry() {
        val entry = entry(FileCache(tmp.newFolder(), true), "k", "only the first")
        // Only file 0 exists, so the snapshot fails and the entry is removed: readable is cleared
        // and the one present file is deleted.
        assertNull(entry.snapshot())
        assertFalse(entry.readable)
        assertFalse(entry.cleanFiles[0].exists())
    }

    @Test
    fun closingTheLastCountedSourceOfAnEntryFlaggedForRemovalRemovesIt() {
        val entry = entry(FileCache(tmp.newFolder(), false), "k", "a", "b")
        val snapshot = entry.snapshot()!!
        // Each snapshot source counts as open, one per file.
        assertEquals(2, entry.openSourceCount)
        // Setting hasWriter here, with concurrent reads off, makes the entry due for removal once
        // its last source closes.
        entry.hasWriter = true
        snapshot.sources[0].close()
        // Closing twice counts once.
        snapshot.sources[0].close()
        assertEquals(1, entry.openSourceCount)
        // One source still open keeps the files on disk.
        assertTrue(entry.cleanFiles[0].exists())
        // A source that has been read from still counts as open until it is closed.
        snapshot.sources[1].read(Buffer(), 1)
        // Closing the snapshot closes the remaining source, which drops the count to 0 and removes
        // clean file 0.
        snapshot.close()
        assertEquals(0, entry.openSourceCount)
        assertFalse(entry.cleanFiles[0].exists())
    }
}
