// Stand-in for an R8-merged Glide loader switch (renamed; no published name): a loader that hands its
// model to the given callback; the kind picks the model type.
package app.loader;

public class DelegatingLoader implements Loader {
    public final Object callback;
    public final int kind;

    public DelegatingLoader(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
