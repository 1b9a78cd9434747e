// Stand-in for CameraX's camera2 session-state callback adapter (renamed; CameraX is not served
// here): the callback it hands the events on to.
package session;

public class SessionStateCallback {
    public final Object delegate;

    public SessionStateCallback(Object delegate) {
        this.delegate = delegate;
    }
}
