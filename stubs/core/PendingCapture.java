// Stand-in for a CameraX capture in flight (CameraX is not served here): the future of its result.
package core;

import java.util.concurrent.Future;

public final class PendingCapture {
    public final Future<?> future;

    public PendingCapture(Future<?> future) {
        this.future = future;
    }
}
