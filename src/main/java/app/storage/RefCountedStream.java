package app.storage;

import fg.d_2;
import fg.m_2;

import java.io.IOException;

public final class RefCountedStream extends m_2 {
    public boolean closed;
    public final DiskCache owner;
    public final CacheEntry state;

    public RefCountedStream(d_2 source, DiskCache owner, CacheEntry entry) {
        super(source);
        this.owner = owner;
        this.state = entry;
    }

    @Override
    public final void close() throws IOException {
        // The base close runs on every call; the flag only keeps repeat closes from decrementing
        // twice.
        super.close();
        if (this.closed) {
            return;
        }
        this.closed = true;
        DiskCache cache = this.owner;
        CacheEntry entry = this.state;
        synchronized (cache) {
            // Under the cache lock, the last close of an entry flagged with a writer removes it.
            int remaining = entry.successCount - 1;
            entry.successCount = remaining;
            if (remaining == 0 && entry.hasWriter) {
                cache.removeEntry(entry);
            }
        }
    }
}
