// Stand-in for a renamed InMobi SDK internal (an ad unit's bridge to its listener; no published name).
// It keeps the status its last request ended with, and the callbacks a deferred step handed it.
package com.inmobi.ads.controllers;

import com.inmobi.ads.InMobiAdRequestStatus;

public class a_2 {
    public InMobiAdRequestStatus lastStatus;
    public Object completion;
    public Object entry;

    /** Deferred step (app.dispatch2.ActionRunnable kind 17). */
    public static void a(a_2 bridge, Object completion, Object entry) {
        bridge.completion = completion;
        bridge.entry = entry;
    }
}
