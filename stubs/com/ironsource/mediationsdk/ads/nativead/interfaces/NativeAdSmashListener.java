// Stand-in for the ironSource SDK's NativeAdSmashListener (not served here): how a native load ended.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.logger.IronSourceError;

public interface NativeAdSmashListener {
    void onNativeAdLoaded(AdapterNativeAdData data, AdapterNativeAdViewBinder binder);

    void onNativeAdLoadFailed(IronSourceError error);
}
