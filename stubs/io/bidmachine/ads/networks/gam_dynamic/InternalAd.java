// Stand-in for the BidMachine SDK's InternalAd (its Google Ad Manager network; not served here): an ad unit and its price.
package io.bidmachine.ads.networks.gam_dynamic;

public class InternalAd {
    public final double price;

    public InternalAd(double price) {
        this.price = price;
    }
}
