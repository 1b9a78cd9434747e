// Stand-in for CameraX's AsyncFunction (CameraX is not served here): turns a value into the future
// of another.
package c0;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction<I, O> {
    ListenableFuture<O> apply(I input) throws Exception;
}
