// Stand-in for the Vungle SDK's BannerAdConfig (not served here): a banner's config, copied from an AdConfig.
package com.vungle.warren;

public class BannerAdConfig extends AdConfig {
    public BannerAdConfig(AdConfig config) {
        adSize = config.getAdSize();
    }
}
