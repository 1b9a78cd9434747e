// Stand-in for an R8-merged holder of static helpers filed under Glide's package (renamed; no
// published name): g() gives CameraX's direct executor, C(key) Guava's smeared hash of a key.
package com.bumptech.glide;

public final class c_2 {
    private c_2() {
    }

    public static b0.DirectExecutor g() {
        return b0.DirectExecutor.INSTANCE;
    }

    public static int C(Object key) {
        return 0x1b873593 * Integer.rotateLeft((key == null ? 0 : key.hashCode()) * 0xcc9e2d51, 15);
    }
}
