// Stand-in for Glide's ByteBufferUtil.SafeArray (private in the served Glide): the backing array of
// a buffer with its offset and limit.
package buffers;

public final class ByteArraySlice {
    public final Object data;
    public final int offset;
    public final int limit;

    public ByteArraySlice(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
