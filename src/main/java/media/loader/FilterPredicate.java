/*
 * A single Guava Predicate class whose index chooses the test that apply runs. Indexes 0 and 1
 * reject null header keys and entries for HeaderMap, 2 defers to HttpDataSource.a, 3 to t0_2.a,
 * and any other index to t0_2.b.
 */
package media.loader;

import com.google.common.base.Predicate;

import io.bidmachine.media3.datasource.HttpDataSource;
import io.bidmachine.media3.ui.t0_2;

import java.util.Map;

public final class FilterPredicate implements Predicate {
    public final int index;

    public FilterPredicate(int index) {
        this.index = index;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        switch (this.index) {
            case 0:
                // Each case casts its argument, so passing the wrong type for the chosen index
                // throws ClassCastException.
                return HeaderMap.isNonNullKey((String) obj);
            case 1:
                return HeaderMap.isNonNullEntry((Map.Entry) obj);
            case 2:
                return HttpDataSource.a((String) obj);
            case 3:
                return t0_2.a(obj);
            default:
                return t0_2.b(obj);
        }
    }
}
