// Stand-in for the Vungle SDK's Banners (not served here): hands out the banner loaded for a placement.
// Offline nothing is loaded, so there is none (null), unless a test has set Vungle.testFill.
package com.vungle.warren;

public final class Banners {
    private Banners() {
    }

    public static VungleBanner getBanner(String placementId, String markup, BannerAdConfig config, PlayAdCallback callback) {
        if (!Vungle.testFill) {
            return null;
        }
        return new VungleBanner(placementId, callback);
    }
}
