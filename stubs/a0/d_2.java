// Stand-in for a CameraX preview default (renamed; CameraX is not served here): whether the
// preview is mirrored.
package a0;

public final class d_2 {
    public final boolean mirrored;

    public d_2(boolean mirrored) {
        this.mirrored = mirrored;
    }
}
