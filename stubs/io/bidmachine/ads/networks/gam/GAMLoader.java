// Stand-in for the BidMachine SDK's GAMLoader (its Google Ad Manager network; not served here): its orderings
// put the highest price first.
package io.bidmachine.ads.networks.gam;

public class GAMLoader {
    public static int e(GAMUnitData first, GAMUnitData second) {
        return Double.compare(second.price, first.price);
    }

    public static int b(InternalGAMAd first, InternalGAMAd second) {
        return Double.compare(second.price, first.price);
    }
}
