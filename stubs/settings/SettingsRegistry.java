// Stand-in for Firebase Sessions' SessionsSettings (renamed; Firebase is not served here): the
// settings providers registered, and the local settings.
package settings;

import java.util.Set;

public class SettingsRegistry {
    public final Set providers;
    public final SessionsSettings local;

    public SettingsRegistry(Set providers, SessionsSettings local) {
        this.providers = providers;
        this.local = local;
    }
}
