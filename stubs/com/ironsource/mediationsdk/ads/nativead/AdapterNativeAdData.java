// Stand-in for the ironSource SDK's AdapterNativeAdData (not served here): a loaded native ad's assets.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
