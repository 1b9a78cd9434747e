// Stand-in for a Google Mobile Ads SDK class under a shortened name: the unified native ad mapper
// the AdMob adapter fills from a loaded ad.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public final class a_2 extends UnifiedNativeAdMapper {
}
