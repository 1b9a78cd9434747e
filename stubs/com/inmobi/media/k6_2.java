// Stand-in for a renamed InMobi SDK internal (no published name). Its static a() is a deferred SDK step
// (ActionRunnable kind 23); offline the SDK has nothing to fetch or send there, so the step does nothing.
package com.inmobi.media;

public class k6_2 {
    public static void a(k6_2 config, ub_2 data, android.content.Context context) {
    }
}
