// Stand-in for an R8-merged Glide loader switch (renamed; no published name): a loader that turns
// its model into a Uri and hands it to the wrapped loader; the kind picks the model type.
package model;

public final class UriAssetLoader implements DataLoader {
    public final DataLoader uriLoader;
    public final int kind;

    public UriAssetLoader(DataLoader uriLoader, int kind) {
        this.uriLoader = uriLoader;
        this.kind = kind;
    }
}
