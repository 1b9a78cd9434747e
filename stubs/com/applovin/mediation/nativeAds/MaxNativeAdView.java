// Stand-in for the AppLovin MAX SDK's MaxNativeAdView (not served here): a native ad's view.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    /** Deferred layout pass (run from dispatch.TaskRunner kind 5): lays the ad's children out again. */
    public static void c(MaxNativeAdView view) {
        view.requestLayout();
    }
}
