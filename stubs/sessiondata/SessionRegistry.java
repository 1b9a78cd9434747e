// Stand-in for Firebase Sessions' subscriber registry (renamed; Firebase is not served here): mode
// is read only for its null check.
package sessiondata;

public final class SessionRegistry {
    public static final Object mode = new Object();

    private SessionRegistry() {
    }
}
