// Stand-in for a renamed ironSource SDK internal (no published name): a view (d_2) with message channels.
// app.dispatch2.ActionRunnable kind 27 runs c.c() as a deferred step; offline no message arrives, so it keeps
// the channel it was opened for.
package com.ironsource;

public class d4_2 {
    public String channel;

    public static class d_2 {
    }

    public static class c {
        public static void c(d4_2 owner, String channel, d_2 view) {
            owner.channel = channel;
        }
    }
}
