// Stand-in for a renamed AppLovin SDK internal (tells an ad view's listener that display failed; no published name).
package com.applovin.impl;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public class gc_2 {
    /** Deferred failure report (app.dispatch2.TaskRunnable kind 8); no listener, no report. */
    public static void A(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view, AppLovinAdViewDisplayErrorCode code) {
        if (listener != null) {
            listener.adFailedToDisplay(ad, view, code);
        }
    }
}
