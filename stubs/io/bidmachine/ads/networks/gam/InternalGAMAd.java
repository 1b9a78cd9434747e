// Stand-in for the BidMachine SDK's InternalGAMAd (its Google Ad Manager network; not served here): an ad unit and its price.
package io.bidmachine.ads.networks.gam;

public class InternalGAMAd {
    public final double price;

    public InternalGAMAd(double price) {
        this.price = price;
    }
}
