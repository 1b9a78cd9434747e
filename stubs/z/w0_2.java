// Stand-in for CameraX's MutableOptionsBundle (renamed; CameraX is not served here): g() makes an
// empty bundle, n() puts an option.
package z;

public final class w0_2 extends y0_2 {
    public static w0_2 g() {
        return new w0_2();
    }

    public void n(Object key, Object value) {
        options.put(key, value);
    }
}
