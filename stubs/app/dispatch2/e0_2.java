// Stand-in for the capture callback of CameraX's wait-for-repeating-request workaround (renamed;
// CameraX is not served here): it belongs to one session-open helper, and no member is called.
package app.dispatch2;

public final class e0_2 {
    public final Object owner;

    public e0_2(Object owner) {
        this.owner = owner;
    }
}
