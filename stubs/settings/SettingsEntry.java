// Stand-in for a Firebase Sessions settings provider (renamed; Firebase is not served here). No
// member is called.
package settings;

public interface SettingsEntry {
}
