// Stand-in for the media3 copy inside the BidMachine SDK (not served here): DataSource and its Factory.
package io.bidmachine.media3.datasource;

public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }
}
