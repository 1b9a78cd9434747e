// Stand-in for CameraX's SurfaceRequest (renamed). No member is called.
package x;

public class SurfaceRequest {
}
