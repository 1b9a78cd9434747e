// Stand-in for Firebase Crashlytics' analytics event receiver (not served here): it is handed each
// analytics event as its name and parameters.
package events;

import android.os.Bundle;

public interface EventReceiver {
    void forwardEvent(Bundle bundle, String name);
}
