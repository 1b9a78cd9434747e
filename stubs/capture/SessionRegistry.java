// Stand-in for CameraX's capture-session registry (CameraX is not served here): how many sessions
// are open.
package capture;

public final class SessionRegistry {
    public static int counter;
}
