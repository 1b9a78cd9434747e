// Stand-in for a renamed AppLovin SDK internal (a full-screen ad controller; no published name).
package com.applovin.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class tb_2 {
    /** Deferred attach (app.dispatch2.TaskRunnable kind 11): the observer learns its container. */
    public static void d(tb_2 controller, Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
        if (observer != null) {
            observer.container = container;
        }
    }
}
