// Stand-in for a renamed InMobi SDK internal (an ad unit's controller; no published name).
package com.inmobi.ads.controllers;

import com.inmobi.ads.InMobiAdRequestStatus;

public class e_2 {
    /** Deferred report (app.dispatch2.ActionRunnable kind 18): the bridge learns how the request ended. */
    public static void v(a_2 bridge, e_2 controller, InMobiAdRequestStatus status) {
        bridge.lastStatus = status;
    }
}
