// Stand-in for CameraX's Futures helper (renamed; CameraX is not served here).
package c0;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class g_2 {
    private g_2() {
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
    public static <I, O> d_2<O> h(ListenableFuture<I> input, AsyncFunction<? super I, O> fn, Executor executor) {
        d_2<O> output = new d_2<>();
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
