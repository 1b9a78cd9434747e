// Stand-in for a renamed BidMachine SDK internal (no published name): orders rendering phases by number.
package io.bidmachine.ads.networks.adaptiverendering;

import io.bidmachine.protobuf.rendering.Rendering;

public class i_2 {
    public static int i(Rendering.Phase first, Rendering.Phase second) {
        return Integer.compare(first.number, second.number);
    }
}
