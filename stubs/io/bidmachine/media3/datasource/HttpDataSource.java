// Stand-in for the media3 copy inside the BidMachine SDK (not served here): HttpDataSource; the tree reaches its
// content-type check, which refuses empty types and web pages (HTML or XML) served in place of media.
package io.bidmachine.media3.datasource;

import java.util.Locale;

public interface HttpDataSource extends DataSource {
    static boolean a(String contentType) {
        if (contentType == null || contentType.isEmpty()) {
            return false;
        }
        String type = contentType.toLowerCase(Locale.ROOT);
        // Other text types pass here; media3 refuses all but text/vtt.
        return !type.contains("html") && !type.contains("xml");
    }
}
