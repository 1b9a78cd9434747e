/*
 * Carries the key, sequence number and opened sources of one cache read. close() passes each
 * source to IoUtils.closeQuietly in list order.
 */
package app.storage

import okio.Source
import util.IoUtils
import java.io.Closeable

class CacheSnapshot(
    val cache: FileCache,
    val key: String,
    val sequenceNumber: Long,
    sources: ArrayList<Source>,
    lengths: LongArray,


) : Closeable {

    val sources: List<Source> = sources

    override fun close() {
        for (source in sources) {
            IoUtils.closeQuietly(source)
        }
    }
}
