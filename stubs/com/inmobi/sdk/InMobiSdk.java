// Stand-in for the InMobi SDK's InMobiSdk (not served here). Initialization completes at once (offline there
// is nothing to fetch): the listener hears success.
package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

public final class InMobiSdk {
    public static String accountId;

    private InMobiSdk() {
    }

    /** The init step (app.dispatch2.TaskRunnable kind 18). */
    public static void a(Context context, SdkInitializationListener listener, String account, JSONObject consent) {
        accountId = account;
        if (listener != null) {
            listener.onInitializationComplete(null);
        }
    }
}
