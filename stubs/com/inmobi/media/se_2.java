// Stand-in for a renamed InMobi SDK internal (no published name). Its static b() is a deferred SDK step
// (TaskRunnable kind 17); offline the SDK has nothing to fetch or send there, so the step does nothing.
package com.inmobi.media;

public class se_2 {
    public static void b(e_2 component, com.inmobi.commons.core.configs.AdConfig config, te_2 bid, l5_2 value) {
    }
}
