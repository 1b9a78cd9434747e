package app.storage;

import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

public final class RefCountedStream extends ForwardingSource {
    public boolean closed;
    public final FileCache owner;
    public final CacheEntry state;

    public RefCountedStream(Source source, FileCache owner, CacheEntry entry) {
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
        FileCache cache = this.owner;
        CacheEntry entry = this.state;
        synchronized (cache) {
            // Under the cache lock, the last close of an entry flagged with a writer removes it.
            int remaining = entry.getOpenSourceCount() - 1;
            entry.setOpenSourceCount(remaining);
            if (remaining == 0 && entry.getHasWriter()) {
                cache.removeEntry(entry);
            }
        }
    }
}
