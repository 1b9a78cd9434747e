// Stand-in for the ironSource SDK's LevelPlayNativeAd (not served here): a native ad; it takes the assets,
// binder and info of the load that filled it.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public class LevelPlayNativeAd {
    public AdapterNativeAdData data;
    public AdapterNativeAdViewBinder binder;
    public AdInfo info;

    /** The load's result (app.dispatch2.TaskRunnable kind 20). */
    public static void f(LevelPlayNativeAd ad, AdapterNativeAdData data, AdapterNativeAdViewBinder binder, AdInfo info) {
        ad.data = data;
        ad.binder = binder;
        ad.info = info;
    }
}
