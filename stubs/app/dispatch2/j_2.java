// Stand-in for an R8-merged CallbackToFutureAdapter resolver (renamed; CameraX is not served here):
// keeps the completer of the future it was handed, so its owner can complete it later.
package app.dispatch2;

import concurrent.Completer;
import concurrent.Resolver;

public final class j_2 implements Resolver {
    public final Object owner;
    public final int kind;
    public Completer completer;

    public j_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        this.completer = completer;
        return "WaitForRepeatingRequestStart[" + kind + "]";
    }
}
