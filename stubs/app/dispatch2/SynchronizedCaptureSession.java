// Stand-in for CameraX's SynchronizedCaptureSession (renamed; CameraX is not served here): n() is
// the future that holds back new sessions until this one has opened.
package app.dispatch2;

import c0.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class SynchronizedCaptureSession {
    public final SettableFuture<Void> openingBlocker = new SettableFuture<>();

    public ListenableFuture<Void> n() {
        return openingBlocker;
    }
}
