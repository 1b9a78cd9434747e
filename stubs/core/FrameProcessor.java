// Stand-in for a CameraX frame processor (CameraX is not served here): one frame may wait in
// queued; process() hands a frame to the consumer.
package core;

import java.util.function.Consumer;

public final class FrameProcessor {
    public final Object lock = new Object();
    public Object pending;
    public Object queued;
    public final Consumer<Object> consumer;

    public FrameProcessor(Consumer<Object> consumer) {
        this.consumer = consumer;
    }

    public void process(Object frame) {
        consumer.accept(frame);
    }
}
