// Stand-in for a renamed InMobi SDK internal (no published name). dispatch.TaskRunner kind 21 runs its static
// a() as a deferred step; offline the SDK has no work there, so the step only marks itself run.
package com.inmobi.ads.controllers;

public class b_2 {
    public boolean ran;

    public static void a(b_2 target) {
        target.ran = true;
    }
}
