// Stand-in for the media3 copy inside the BidMachine SDK (not served here): PlaceholderDataSource, a source
// with no data; one instance serves all.
package io.bidmachine.media3.datasource;

public final class PlaceholderDataSource implements DataSource {
    public static final PlaceholderDataSource INSTANCE = new PlaceholderDataSource();

    private PlaceholderDataSource() {
    }

    public static DataSource b() {
        return INSTANCE;
    }
}
