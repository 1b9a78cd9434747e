// Stand-in for a renamed InMobi SDK internal (no published name): answers a unified-id fetch to its callback.
package com.inmobi.media;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import org.json.JSONObject;

public class fe_2 {
    /** Deferred answer (app.dispatch2.ActionRunnable kind 21). */
    public static void b(InMobiUnifiedIdInterface callback, JSONObject ids, Error error) {
        callback.onFetchCompleted(ids, error);
    }
}
