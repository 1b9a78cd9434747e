package app.storage

import stream.SharedDrawing
import util.IoUtils
import java.io.Closeable

class CacheSnapshot(
    val cache: FileCache,
    val key: String,
    val sequenceNumber: Long,
    sources: ArrayList<SharedDrawing>,
    lengths: LongArray,


) : Closeable {

    val sources: List<SharedDrawing> = sources

    /**
     * Closes each source the snapshot holds, in order.
     */
    override fun close() {
        for (source in sources) {
            IoUtils.closeQuietly(source)
        }
    }
}
