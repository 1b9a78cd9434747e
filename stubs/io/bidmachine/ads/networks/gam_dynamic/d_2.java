// Stand-in for a renamed BidMachine SDK internal (no published name): orders ads highest price first.
package io.bidmachine.ads.networks.gam_dynamic;

public class d_2 {
    public static int f(InternalAd first, InternalAd second) {
        return Double.compare(second.price, first.price);
    }
}
