// Stand-in for an R8-merged Glide loader switch (renamed; no published name): a loader that gives its
// model back as the data; the kind picks the model type.
package app.loader;

public class SimpleLoader implements Loader {
    public final int kind;

    public SimpleLoader(int kind) {
        this.kind = kind;
    }
}
