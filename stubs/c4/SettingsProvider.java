// Stand-in for Firebase Crashlytics' SettingsProvider (renamed; Firebase is not served here). No
// member is called.
package c4;

public class SettingsProvider {
}
