/*
 * A single Guava Supplier class whose index chooses what get produces. Index 0 returns
 * DataSourceBitmapLoader.c(), 1 builds a new DefaultLoadControl, and any other index returns
 * DefaultPlaybackSessionManager.a().
 */
package media.loader;

import com.google.common.base.Supplier;

import io.bidmachine.media3.datasource.DataSourceBitmapLoader;
import io.bidmachine.media3.exoplayer.DefaultLoadControl;
import io.bidmachine.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

public final class MediaComponentSupplier implements Supplier {
    public final int index;

    public MediaComponentSupplier(int index) {
        this.index = index;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.index) {
            case 0:
                return DataSourceBitmapLoader.c();
            case 1:
                // Each get call with this index builds a fresh instance instead of reusing an
                // earlier one.
                return new DefaultLoadControl();
            default:
                return DefaultPlaybackSessionManager.a();
        }
    }
}
