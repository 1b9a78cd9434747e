// Stand-in for the BidMachine SDK's VersionManager (its Google Ad Manager network; not served here): tries the
// newest version first.
package io.bidmachine.ads.networks.gam;

import io.bidmachine.ads.networks.gam.versions.VersionWrapper;

public class VersionManager {
    public static int a(VersionWrapper first, VersionWrapper second) {
        return Integer.compare(second.version, first.version);
    }
}
