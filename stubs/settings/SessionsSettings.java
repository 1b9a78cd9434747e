// Stand-in for Firebase Sessions' local settings (renamed; Firebase is not served here): the one
// instance (made on first use by the caller); the kind picks the source.
package settings;

public class SessionsSettings {
    public static SessionsSettings instance;

    public final int kind;

    public SessionsSettings(int kind) {
        this.kind = kind;
    }
}
