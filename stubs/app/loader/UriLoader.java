// Stand-in for an R8-merged Glide loader switch (renamed; no published name): a loader that turns its
// model into a Uri and hands it to the wrapped loader; the kind picks the model type.
package app.loader;

public class UriLoader implements Loader {
    public final Loader uriLoader;
    public final int kind;

    public UriLoader(Loader uriLoader, int kind) {
        this.uriLoader = uriLoader;
        this.kind = kind;
    }
}
