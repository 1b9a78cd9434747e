// Stand-in for a renamed AppLovin SDK internal (an ad web view's script bridge; no published name).
// Nothing runs scripts offline: the bridge keeps the last call it was asked to make.
package com.applovin.impl.adview;

public class a_2 {
    public String lastCall;

    /** Deferred script call (app.dispatch2.ActionRunnable kind 9). */
    public static void m(a_2 bridge, String function, String argument) {
        bridge.lastCall = function + "(" + argument + ")";
    }
}
