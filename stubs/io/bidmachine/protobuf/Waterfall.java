// Stand-in for the BidMachine SDK's protobuf Waterfall message (not served here): a waterfall's ad units,
// each with its price.
package io.bidmachine.protobuf;

public class Waterfall {
    public static class Configuration {
        public static class AdUnit {
            public final double price;

            public AdUnit(double price) {
                this.price = price;
            }
        }
    }
}
