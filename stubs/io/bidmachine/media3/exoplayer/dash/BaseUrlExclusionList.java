// Stand-in for the media3 copy inside the BidMachine SDK (not served here): BaseUrlExclusionList; its ordering
// puts the base URL of best (lowest) priority first.
package io.bidmachine.media3.exoplayer.dash;

import io.bidmachine.media3.exoplayer.dash.manifest.BaseUrl;

public class BaseUrlExclusionList {
    public static int a(BaseUrl first, BaseUrl second) {
        return Integer.compare(first.priority, second.priority);
    }
}
