// Stand-in for one of CameraX's device quirks (renamed; CameraX is not served here); a quirk is
// known by its class, and no member is called.
package u;

public final class h_2 {
}
