// Stand-in for the Vungle AdMob mediation adapter's VungleMediationAdapter (not served here): its log
// tag and the mapping of a Vungle failure to an AdError.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;
import com.vungle.warren.error.VungleException;

public final class VungleMediationAdapter {
    public static final String TAG = "VungleMediationAdapter";
    public static final String VUNGLE_SDK_ERROR_DOMAIN = "com.vungle.warren";

    private VungleMediationAdapter() {
    }

    public static AdError getAdError(VungleException exception) {
        return new AdError(exception.getExceptionCode(), exception.getLocalizedMessage(), VUNGLE_SDK_ERROR_DOMAIN);
    }
}
