// Stand-in for a renamed BidMachine SDK internal (no published name): orders waterfall ad units highest price first.
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

public class f0_2 {
    public static int b(Waterfall.Configuration.AdUnit first, Waterfall.Configuration.AdUnit second) {
        return Double.compare(second.price, first.price);
    }
}
