// Stand-in for an R8-merged Glide callback switch (renamed; no published name): the owner it calls
// back and the kind that picks the call.
package app.callback;

public class LoaderCallback {
    public final Object owner;
    public final int kind;

    public LoaderCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
