// Stand-in for a renamed ironSource SDK internal (no published name). app.dispatch2.TaskRunnable kind 21 runs
// its static k() as a deferred SDK step; offline there is nothing to fetch or send, so it does nothing.
package com.ironsource;

import android.content.Context;

public class po {
    public static void k(Context context, io_2 first, jo second, Context appContext) {
    }
}
