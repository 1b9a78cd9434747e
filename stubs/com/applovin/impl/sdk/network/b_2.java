// Stand-in for a renamed AppLovin SDK internal (the postback service; no published name). Nothing opens a
// connection here: every postback fails as "no network".
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b_2 {
    public static final int NO_NETWORK = -1009;

    /** Deferred postback (app.dispatch2.ActionRunnable kind 10). */
    public static void e(b_2 service, d_2 request, AppLovinPostbackListener listener) {
        if (listener != null) {
            listener.onPostbackFailure(request.url, NO_NETWORK);
        }
    }
}
