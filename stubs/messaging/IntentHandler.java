// Stand-in for Firebase Messaging's service intent handling (renamed; Firebase is not served here):
// offline no message can arrive, so an intent is only recorded.
package messaging;

import android.content.Intent;

public class IntentHandler {
    public static final Object flags = new Object();

    public Intent lastIntent;

    public void handleIntent(Intent intent) {
        lastIntent = intent;
    }
}
