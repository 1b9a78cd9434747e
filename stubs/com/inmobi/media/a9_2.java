// Stand-in for a renamed InMobi SDK internal (no published name): an ad view's viewability tracker. The tree
// hands it a clicked view (app.ui.handlers.MultiActionClickListener) or the container it measures
// (app.dispatch2.ActionRunnable kind 19); it keeps the latest of each.
package com.inmobi.media;

import android.view.View;
import android.view.ViewGroup;

public class a9_2 {
    public View clicked;
    public ViewGroup container;

    public static void a(a9_2 tracker, o8_2 ad, View view) {
        tracker.clicked = view;
    }

    public static void a(a9_2 tracker, i9_2 controller, ViewGroup container) {
        tracker.container = container;
    }
}
