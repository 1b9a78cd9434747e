// Stand-in for an R8-merged Runnable posted to a HostView (renamed; no published name): runs the
// host's step of its kind when the view's queue reaches it.
package dd;

public final class ViewPostAction implements Runnable {
    private final HostView host;
    private final int kind;

    public ViewPostAction(HostView host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        host.run(kind);
    }
}
