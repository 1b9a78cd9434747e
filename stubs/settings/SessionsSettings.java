// Stand-in for Firebase Sessions' LocalSettings (renamed; Firebase is not served here): the
// settings providers registered, and the local settings.
package settings;

import java.util.Set;

public class SessionsSettings {
    public final Set providers;
    public final LocalSettings local;

    public SessionsSettings(Set providers, LocalSettings local) {
        this.providers = providers;
        this.local = local;
    }
}
