// Stand-in for a renamed InMobi SDK internal (no published name). Its static a() is a deferred SDK step
// (TaskRunnable kind 16); offline the SDK has nothing to fetch or send there, so the step does nothing.
package com.inmobi.media;

public class n7_2 {
    public static void a(n7_2 loader, android.content.Context context, String unit, g7_2 config) {
    }
}
