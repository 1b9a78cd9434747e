// Stand-in for a CameraX capture-session step (CameraX is not served here): finish() marks it done
// and runs what waits on it.
package capture;

public final class CaptureSessionTask {
    public final Runnable onFinished;
    public boolean finished;

    public CaptureSessionTask(Runnable onFinished) {
        this.onFinished = onFinished;
    }

    public void finish() {
        if (!finished) {
            finished = true;
            onFinished.run();
        }
    }
}
