// Stand-in for the ironSource SDK's AdapterNativeAdViewBinder (not served here): binds a native ad to its views.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
