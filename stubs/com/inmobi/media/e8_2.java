// Stand-in for a renamed InMobi SDK internal (no published name). dispatch.TaskRunner runs its static a()
// as a deferred step; offline the SDK has no work there, so the step only marks itself run.
package com.inmobi.media;

public class e8_2 {
    public boolean ran;

    public static void a(e8_2 target) {
        if (target != null) {
            target.ran = true;
        }
    }
}
