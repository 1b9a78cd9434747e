// Stand-in for the media3 copy inside the BidMachine SDK (not served here): FlagSet, the set of events that
// happened together.
package io.bidmachine.media3.common;

import java.util.HashSet;
import java.util.Set;

public class FlagSet {
    public final Set<Integer> flags = new HashSet<>();
}
