// Stand-in for CameraX's ListFuture (renamed; CameraX is not served here): completes with the list of
// the futures' values once all of them are done.
package c0;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class ListFuture extends SettableFuture<List<Object>> {
    public ListFuture(ArrayList<?> futures, boolean allMustSucceed, Executor executor) {
        AtomicInteger left = new AtomicInteger(futures.size());
        List<Object> values = new ArrayList<>();
        if (futures.isEmpty()) {
            set(values);
            return;
        }
        for (Object item : futures) {
            ListenableFuture<?> future = (ListenableFuture<?>) item;
            future.addListener(() -> {
                try {
                    synchronized (values) {
                        // Values land in completion order here; CameraX's ListFuture keeps input
                        // order and, when failures are allowed, a null for each.
                        values.add(future.get());
                    }
                } catch (Exception e) {
                    if (allMustSucceed) {
                        setException(e);
                    }
                }
                if (left.decrementAndGet() == 0) {
                    set(values);
                }
            }, executor);
        }
    }
}
