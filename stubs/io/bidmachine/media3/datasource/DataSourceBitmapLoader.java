// Stand-in for the media3 copy inside the BidMachine SDK (not served here): DataSourceBitmapLoader; the tree
// reaches the maker of its worker: a single-thread executor.
package io.bidmachine.media3.datasource;

import java.util.concurrent.Executors;

public class DataSourceBitmapLoader {
    public static Object c() {
        return Executors.newSingleThreadExecutor();
    }
}
