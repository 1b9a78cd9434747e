// Stand-in for a renamed AppLovin SDK internal (loads an ad into an ad web view; no published name).
// Offline there is nothing to load: the loader only records the view and the unit it was asked for.
package com.applovin.impl;

import android.app.Activity;

import com.applovin.impl.adview.a_2;

public class d5_2 {
    public a_2 view;
    public String unit;

    /** Deferred load (app.dispatch2.TaskRunnable kind 7). */
    public static void a(d5_2 loader, a_2 view, Activity activity, String unit) {
        loader.view = view;
        loader.unit = unit;
    }
}
