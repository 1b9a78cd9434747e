// Stand-in for a renamed InMobi SDK internal (no published name). Its static a() is a deferred SDK step
// (androidx.activity.DeliveryRunnable kind 8); offline the SDK has nothing to fetch or send there, so the step does nothing.
package com.inmobi.media;

public class p1_2 {
    public static void a(p1_2 store, ub_2 data, int count) {
    }
}
