// Stand-in for a renamed InMobi SDK internal (no published name): a loader whose worker thread (b_2) runs a
// deferred step (app.dispatch2.ActionRunnable kind 24); offline it does nothing.
package com.inmobi.media;

import android.os.Handler;

public class m2_2 {
    public static class b_2 {
        public static void a(k2_2 future, b_2 thread, Handler handler) {
        }
    }
}
