// Stand-in for the media3 copy inside the BidMachine SDK (not served here): TimestampAdjuster; the tree only passes it on.
package io.bidmachine.media3.common.util;

public class TimestampAdjuster {
}
