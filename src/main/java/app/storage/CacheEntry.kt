/*
 * Tracks one cache key's two data files and hands out read snapshots of them. Construction derives
 * a clean file and a dirty .tmp file for each index inside the cache directory. snapshot() opens
 * both clean files and bundles them with a copy of the lengths and the current sequence number.
 * When the cache disallows concurrent reads, snapshot() also counts and wraps each source. The
 * readable, hasWriter and currentEditor fields decide whether a snapshot may be taken at all.
 */
package app.storage

import edit.Editor
import okio.Okio
import okio.Source
import util.IoUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList

class CacheEntry(val cache: FileCache, val key: String) {
    /** Lengths of this entry's files. */
    val lengths: LongArray = LongArray(2)

    val cleanFiles = ArrayList<File>()
    val dirtyFiles = ArrayList<File>()

    var readable: Boolean = false

    var hasWriter: Boolean = false

    var currentEditor: Editor? = null

    /** Number of sources handed out for this entry that are being tracked. */
    var openSourceCount: Int = 0

    var sequenceNumber: Long = 0

    init {
        // Each name is the key, a '.', and the index, with ".tmp" added for the dirty copy. For
        // key "abc" this gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp. setLength rolls the builder
        // back to "abc." before the next index.
        val fileBuilder = StringBuilder(key).append('.')
        val truncateTo = fileBuilder.length
        for (i in 0 until 2) {
            fileBuilder.append(i)
            cleanFiles.add(File(cache.directory, fileBuilder.toString()))
            fileBuilder.append(".tmp")
            dirtyFiles.add(File(cache.directory, fileBuilder.toString()))
            fileBuilder.setLength(truncateTo)
        }
    }

    /**
     * Returns a snapshot of this entry, opening all of its streams eagerly.
     */
    fun snapshot(): CacheSnapshot? {
        if (!readable) {
            return null
        }
        // When the cache disallows concurrent reads, an entry that has an editor or a writer
        // yields no snapshot, and the caller gets null.
        if (!cache.allowConcurrentReads && (currentEditor != null || hasWriter)) {
            return null
        }
        val sources = ArrayList<Source>()
        // The snapshot gets its own copy of the lengths, so later changes to this entry's array do
        // not show through it.
        val lengths = this.lengths.clone()
        try {
            for (i in 0 until 2) {
                val source = Okio.source(FileInputStream(cleanFiles[i]))
                var opened: Source = source
                if (!cache.allowConcurrentReads) {
                    // Each source is counted in openSourceCount before it is wrapped in
                    // RefCountedStream with the cache and this entry.
                    openSourceCount++
                    opened = RefCountedStream(source, cache, this)
                }
                sources.add(opened)
            }
            return CacheSnapshot(cache, key, sequenceNumber, sources, lengths)
        } catch (e: FileNotFoundException) {
            for (source in sources) {
                IoUtils.closeQuietly(source)
            }
            try {
                cache.removeEntry(this)
            } catch (ignored: IOException) {
            }
            return null
        }
    }

}
