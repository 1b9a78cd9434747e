// Stand-in for CameraX's Futures helper (renamed; CameraX is not served here).
package c0;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class Futures {
    private Futures() {
    }

    /** A future already done with the value. */
    public static <V> ListenableFuture<V> e(V value) {
        SettableFuture<V> future = new SettableFuture<>();
        future.set(value);
        return future;
    }

    /** The future as seen by another waiter: it completes with it. */
    public static <V> ListenableFuture<V> f(ListenableFuture<V> future) {
        return future;
    }

    /** The future of fn applied to the input's value, worked out on the executor. */
    public static <I, O> FutureChain<O> h(ListenableFuture<I> input, AsyncFunction<? super I, O> fn, Executor executor) {
        FutureChain<O> output = new FutureChain<>();
        input.addListener(() -> {
            try {
                output.follow(fn.apply(input.get()));
            } catch (ExecutionException e) {
                output.setException(e.getCause());
            } catch (Exception e) {
                output.setException(e);
            }
        }, executor);
        return output;
    }
}
