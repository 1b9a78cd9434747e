// Stand-in for an R8-merged CallbackToFutureAdapter resolver (renamed; CameraX is not served here):
// keeps the completer of the future it was handed, so its owner can complete it later.
package app.dispatch2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class j_2 implements CallbackToFutureAdapter.Resolver<Object> {
    public final Object owner;
    public final int kind;
    public CallbackToFutureAdapter.Completer<Object> completer;

    public j_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
        return "WaitForRepeatingRequestStart[" + kind + "]";
    }
}
