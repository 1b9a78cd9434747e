// Stand-in for the media3 copy inside the BidMachine SDK (not served here): AnalyticsListener; it hears the
// events that happened together.
package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.FlagSet;

public interface AnalyticsListener {
    void onEvents(FlagSet events);
}
