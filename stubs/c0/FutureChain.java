// Stand-in for CameraX's FutureChain (renamed; CameraX is not served here): a future that completes
// as the future it is made from does.
package c0;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public class FutureChain<V> extends SettableFuture<V> {
    public static <V> FutureChain<V> a(ListenableFuture<V> future) {
        FutureChain<V> chain = new FutureChain<>();
        chain.follow(future);
        return chain;
    }

    /** Completes this as the future completes: with its value, its failure or its cancellation. */
    void follow(ListenableFuture<V> future) {
        future.addListener(() -> {
            try {
                set(future.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (Exception e) {
                if (future.isCancelled()) {
                    cancel(false);
                } else {
                    setException(e);
                }
            }
        }, b0.DirectExecutor.INSTANCE);
    }
}
