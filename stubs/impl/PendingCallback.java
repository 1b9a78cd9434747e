// Stand-in for a library internal under a made-up name (no published name): a callback that is
// kept until dispatch() delivers it, once.
package impl;

public final class PendingCallback {
    public Runnable callback;

    public PendingCallback(Runnable callback) {
        this.callback = callback;
    }

    public void dispatch() {
        Runnable pending = callback;
        callback = null;
        if (pending != null) {
            pending.run();
        }
    }
}
