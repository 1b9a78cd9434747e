/*
 * Prepares the opening of a camera capture session and holds a future whose source depends on a
 * device quirk. When the h_2 quirk is present, pending comes from CallbackToFutureAdapter with a
 * j_2 callback; otherwise it comes from Futures.e(null). The static helper first collects each
 * surface source's future, then chains the session-open function onto their combined result.
 */
package camera.compat;

import android.hardware.camera2.CameraDevice;

import c0.Futures;
import c0.ListFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import q.Quirks;

import app.dispatch2.e0_2;
import app.dispatch2.SynchronizedCaptureSession;
import app.dispatch2.CaptureSessionOpener;
import app.dispatch2.j_2;
import app.dispatch2.y1_2;

import t.SessionConfigurationCompat;

import u.h_2;

public final class CaptureSessionCompat {
    public Object cachedResult = null;
    public boolean closed = false;
    public final Object lock = new Object();
    public final boolean hasBackend;
    /**
     * Final and assigned on exactly one constructor branch, so it is never left unset after
     * construction.
     */
    public final Object pending;
    public final Object callback = new e0_2(this);

    /**
     * pending is set on both branches, from the getFuture call only when the quirk is present.
     */
    public CaptureSessionCompat(Quirks quirks) {
        this.hasBackend = quirks.f(h_2.class);
        if (this.hasBackend) {
            this.pending = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new j_2(this, 5));
        } else {
            this.pending = Futures.e(null);
        }
    }

    /**
     * Gathers one future per surface source, in list order, and hands the combined future and open
     * function to Futures.h.
     */
    public static c0.FutureChain openCaptureSession(CameraDevice cameraDevice, CaptureSessionOpener sessionOpener, SessionConfigurationCompat sessionConfig, List list, ArrayList surfaceSources) {
        ArrayList surfaceFutures = new ArrayList();
        Iterator it = surfaceSources.iterator();
        while (it.hasNext()) {
            // The futures keep the order of surfaceSources, so the combined list lines up with
            // that input order.
            surfaceFutures.add(((SynchronizedCaptureSession) it.next()).n());
        }
        c0.FutureChain surfacesFuture = c0.FutureChain.a(new ListFuture(new ArrayList(surfaceFutures), false, com.bumptech.glide.c_2.g()));
        y1_2 openFunction = new y1_2(sessionOpener, cameraDevice, sessionConfig, list);
        b0.DirectExecutor executor = com.bumptech.glide.c_2.g();
        // Forces a NullPointerException here if the chain were null, before it is passed on.
        surfacesFuture.getClass();
        return Futures.h(surfacesFuture, openFunction, executor);
    }
}
