// Stand-in for a renamed ironSource SDK internal (an ad unit's listener relay; no published name): keeps the
// last error and message it was handed by deferred steps (app.dispatch2.ActionRunnable kinds 28 and else).
package com.ironsource;

import android.app.Activity;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

public class hi {
    public IronSourceError lastError;
    public String lastMessage;

    public static void i(IronSourceError error, AdInfo info, hi relay) {
        relay.lastError = error;
    }

    public static void k(hi relay, String message, Activity activity) {
        relay.lastMessage = message;
    }
}
