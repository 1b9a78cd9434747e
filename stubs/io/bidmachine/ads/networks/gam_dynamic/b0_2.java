// Stand-in for a renamed BidMachine SDK internal (no published name): orders versions newest first.
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.ads.networks.gam_dynamic.versions.VersionWrapper;

public class b0_2 {
    public static int a(VersionWrapper first, VersionWrapper second) {
        return Integer.compare(second.version, first.version);
    }
}
