// Stand-in for a CameraX capture-session controller (CameraX is not served here): complete() ends
// its wait, once.
package capture;

public final class SessionController {
    public boolean completed;

    public static void complete(SessionController controller) {
        controller.completed = true;
    }
}
