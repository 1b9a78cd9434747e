/*
 * Wraps a source so that closing it releases one reference on a cache entry. On the first close it
 * decrements the entry's open-source count while holding the cache's monitor. If the count reaches
 * zero while the entry has a writer, the entry is removed from the cache.
 */
package app.storage;

import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

public final class RefCountedStream extends ForwardingSource {
    public boolean closed;
    public final FileCache cache;
    public final CacheEntry entry;

    public RefCountedStream(Source source, FileCache cache, CacheEntry entry) {
        super(source);
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // The closed flag makes repeated close calls decrement the count only once, while the
        // wrapped source is still closed on every call.
        if (this.closed) {
            return;
        }
        this.closed = true;
        synchronized (cache) {
            int remaining = entry.getOpenSourceCount() - 1;
            entry.setOpenSourceCount(remaining);
            if (remaining == 0 && entry.getHasWriter()) {
                cache.removeEntry(entry);
            }
        }
    }
}
