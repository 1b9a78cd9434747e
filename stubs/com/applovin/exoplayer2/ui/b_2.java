// Stand-in for a renamed AppLovin SDK internal (its copy of a player's control view; no published name).
package com.applovin.exoplayer2.ui;

public class b_2 {
    public boolean showing;

    /** Deferred hide of the controls (dispatch.TaskRunner kind 3). */
    public static void b(b_2 controls) {
        controls.showing = false;
    }
}
