// Stand-in for an R8-merged Glide decoder switch (renamed; no published name): the source it
// decodes through and the kind that picks the decoding.
package codec;

public final class DataDecoder {
    public final Object source;
    public final int kind;

    public DataDecoder(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
