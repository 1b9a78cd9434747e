/*
 * Keeps a reader and a writer together as one pair of final references, stored exactly as given.
 */
package app.storage;

import sf.StreamSource;
import sf.StreamSink;

public final class StreamPair {
    public final StreamSource reader;
    public final StreamSink writer;

    public StreamPair(StreamSource reader, StreamSink writer) {
        this.reader = reader;
        this.writer = writer;
    }
}
