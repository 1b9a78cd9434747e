// Stand-in for a renamed CameraX internal (no published name): stop() ends the given session, when
// it can be closed.
package g7;

public final class SessionCloser {
    private SessionCloser() {
    }

    public static void stop(Object session) {
        if (session instanceof AutoCloseable) {
            try {
                ((AutoCloseable) session).close();
            } catch (Exception ignored) {
            }
        }
    }
}
