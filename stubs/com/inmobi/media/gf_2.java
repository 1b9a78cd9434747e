// Stand-in for a renamed InMobi SDK internal (no published name). Its static a() is a deferred SDK step
// (ActionRunnable kind 22); offline the SDK has nothing to fetch or send there, so the step does nothing.
package com.inmobi.media;

public class gf_2 {
    public static void a(com.inmobi.commons.core.configs.AdConfig.WebAssetCacheConfig config, gf_2 cache, android.content.Context context) {
    }
}
