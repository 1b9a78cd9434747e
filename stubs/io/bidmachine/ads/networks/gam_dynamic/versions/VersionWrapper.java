// Stand-in for the BidMachine SDK's VersionWrapper (its Google Ad Manager network; not served here): the code
// for one version of the Ad Manager SDK.
package io.bidmachine.ads.networks.gam_dynamic.versions;

public class VersionWrapper {
    public final int version;

    public VersionWrapper(int version) {
        this.version = version;
    }
}
