// Stand-in for a renamed Facebook SDK internal (the SDK's own app-event logger; no published name). Nothing
// is sent anywhere: each event is written to the device log.
package com.facebook.appevents;

import android.os.Bundle;
import android.util.Log;

public class k_2 {
    public final Object owner;
    public final String applicationId;

    public k_2(android.content.Context context, String applicationId) {
        this.owner = context;
        this.applicationId = applicationId;
    }

    /** A logger for another owner (the tree passes a fragment-like object). */
    public k_2(Object owner, String applicationId) {
        this.owner = owner;
        this.applicationId = applicationId;
    }

    public void f(String event, Bundle params) {
        Log.d("AppEvents", event + " " + params);
    }
}
