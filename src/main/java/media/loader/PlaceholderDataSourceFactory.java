/*
 * A stateless DataSource.Factory whose createDataSource returns the result of
 * PlaceholderDataSource.b() on every call.
 */
package media.loader;

import io.bidmachine.media3.datasource.DataSource;
import io.bidmachine.media3.datasource.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {
    @Override // io.bidmachine.media3.datasource.DataSource.Factory
    public final DataSource createDataSource() {
        return PlaceholderDataSource.b();
    }
}
