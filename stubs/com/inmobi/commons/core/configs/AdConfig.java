// Stand-in for the InMobi SDK's AdConfig (not served here): the ad settings; the tree names its web-asset
// cache part.
package com.inmobi.commons.core.configs;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
