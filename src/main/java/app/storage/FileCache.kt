/*
 * Deletes a cache entry's files. Each existing clean file must go; otherwise an IOException stops
 * the loop, and the entry stays readable with later files untouched.
 */
package app.storage

import java.io.File
import java.io.IOException

/**
 * The disk cache its entries live in: the directory of their files, and whether a snapshot may be
 * read while the entry is being written.
 */
class FileCache(val directory: File, val allowConcurrentReads: Boolean) {

    /**
     * Deletes the entry's clean files, so it can no longer give a snapshot.
     */
    @Throws(IOException::class)
    fun removeEntry(entry: CacheEntry): Boolean {
        for (file in entry.cleanFiles) {
            if (file.exists() && !file.delete()) {
                throw IOException("failed to delete $file")
            }
        }
        entry.readable = false
        return true
    }
}
