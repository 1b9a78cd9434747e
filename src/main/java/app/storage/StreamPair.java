package app.storage;

import sf.g0_2;
import sf.m0_2;

/**
 * Groups one reader and one writer, stored exactly as passed in.
 */
public final class StreamPair {
    public final g0_2 reader;
    public final m0_2 writer;

    public StreamPair(g0_2 reader, m0_2 writer) {
        this.reader = reader;
        this.writer = writer;
    }
}
