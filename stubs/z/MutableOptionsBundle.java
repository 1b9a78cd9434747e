// Stand-in for CameraX's MutableOptionsBundle (renamed; CameraX is not served here): g() makes an
// empty bundle, n() puts an option.
package z;

public final class MutableOptionsBundle extends OptionsBundle {
    public static MutableOptionsBundle g() {
        return new MutableOptionsBundle();
    }

    public void n(Object key, Object value) {
        options.put(key, value);
    }
}
