// Stand-in for the BidMachine SDK's GAMUnitData (its Google Ad Manager network; not served here): an ad unit and its price.
package io.bidmachine.ads.networks.gam;

public class GAMUnitData {
    public final double price;

    public GAMUnitData(double price) {
        this.price = price;
    }
}
