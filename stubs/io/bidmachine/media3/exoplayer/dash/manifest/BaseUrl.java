// Stand-in for the media3 copy inside the BidMachine SDK (not served here): BaseUrl, a stream's base URL and its priority.
package io.bidmachine.media3.exoplayer.dash.manifest;

public class BaseUrl {
    public final String url;
    public final int priority;

    public BaseUrl(String url, int priority) {
        this.url = url;
        this.priority = priority;
    }
}
