// Stand-in for an R8-merged Glide loader switch (renamed; no published name): a loader that turns
// its model into data through the given converter; the kind picks the conversion.
package model;

public final class ConverterLoader implements DataLoader {
    public final Object converter;
    public final int kind;

    public ConverterLoader(Object converter, int kind) {
        this.converter = converter;
        this.kind = kind;
    }
}
