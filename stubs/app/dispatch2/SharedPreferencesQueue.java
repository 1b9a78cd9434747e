// Stand-in for Firebase Messaging's SharedPreferencesQueue (Firebase is not served here): a queue of
// strings saved under one preferences key, each followed by the separator.
package app.dispatch2;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class SharedPreferencesQueue {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    /**
     * Starts empty, never reading the saved queue back as Firebase does.
     */
    public SharedPreferencesQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
