// Stand-in for Firebase Messaging's bind request (Firebase is not served here): an intent handed to
// the messaging service, and the task that completes when the service is done with it.
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentBindRequest {
    public final Intent intent;
    public final TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();

    public IntentBindRequest(Intent intent) {
        this.intent = intent;
    }
}
