// Stand-in for Guava's ListenableFuture (Guava is not on the compile class path here), as CameraX's
// ProcessCameraProvider.getInstance returns it; same shape as Guava's, so either may serve at run time.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
