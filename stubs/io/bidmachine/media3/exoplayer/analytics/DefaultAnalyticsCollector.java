// Stand-in for the media3 copy inside the BidMachine SDK (not served here): DefaultAnalyticsCollector; passes
// the events of one iteration to a listener.
package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.FlagSet;

public class DefaultAnalyticsCollector {
    public static void W(AnalyticsListener listener, FlagSet flags) {
        listener.onEvents(flags);
    }
}
