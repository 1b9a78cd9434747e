// Stand-in for a renamed InMobi SDK internal (no published name). Its static a() is a deferred SDK step
// (ActionRunnable kind 25); offline the SDK has nothing to fetch or send there, so the step does nothing.
package com.inmobi.media;

public class rb_2 {
    public static void a(rb_2 view, i7_2 ad, org.json.JSONObject extras) {
    }
}
