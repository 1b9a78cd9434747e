// Stand-in for Firebase Sessions' local settings (renamed; Firebase is not served here): the one
// instance (made on first use by the caller); the kind picks the source.
package settings;

public class LocalSettings {
    public static LocalSettings instance;

    public final int kind;

    public LocalSettings(int kind) {
        this.kind = kind;
    }
}
