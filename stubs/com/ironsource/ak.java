// Stand-in for a renamed ironSource SDK internal (a native ad's holder; no published name): takes a filled
// load's assets and binder.
package com.ironsource;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public class ak {
    public AdapterNativeAdData data;
    public AdapterNativeAdViewBinder binder;

    /** Deferred step (app.dispatch2.ActionRunnable kind 26). */
    public static void P(ak holder, AdapterNativeAdData data, AdapterNativeAdViewBinder binder) {
        holder.data = data;
        holder.binder = binder;
    }
}
