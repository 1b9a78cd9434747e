package camera.compat;

import android.hardware.camera2.CameraDevice;

import c0.g_2;
import c0.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import q.c_2;

import app.dispatch2.e0_2;
import app.dispatch2.e2_2;
import app.dispatch2.f2_2;
import app.dispatch2.j_2;
import app.dispatch2.y1_2;

import t.n_2;

import u.h_2;

public final class CaptureSessionCompat {
    public Object cachedResult = null;
    public boolean closed = false;
    public final Object lock = new Object();
    public final boolean hasBackend;
    public final Object pending;
    public final Object callback = new e0_2(this);

    /**
     * pending is set on both branches, from the getFuture call only when the quirk is present.
     */
    public CaptureSessionCompat(c_2 quirks) {
        this.hasBackend = quirks.f(h_2.class);
        if (this.hasBackend) {
            this.pending = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new j_2(this, 5));
        } else {
            this.pending = g_2.e(null);
        }
    }

    /**
     * Gathers one future per surface source, in list order, and hands the combined future and open
     * function to g_2.h.
     */
    public static c0.d_2 openCaptureSession(CameraDevice cameraDevice, f2_2 sessionOpener, n_2 sessionConfig, List list, ArrayList surfaceSources) {
        ArrayList surfaceFutures = new ArrayList();
        Iterator it = surfaceSources.iterator();
        while (it.hasNext()) {
            surfaceFutures.add(((e2_2) it.next()).n());
        }
        // The futures are copied into a new list, so later changes to surfaceFutures do not reach
        // it.
        c0.d_2 surfacesFuture = c0.d_2.a(new l_2(new ArrayList(surfaceFutures), false, com.bumptech.glide.c_2.g()));
        y1_2 openFunction = new y1_2(sessionOpener, cameraDevice, sessionConfig, list);
        b0.a_2 executor = com.bumptech.glide.c_2.g();
        // Throws NullPointerException early if the combined future is null.
        surfacesFuture.getClass();
        return g_2.h(surfacesFuture, openFunction, executor);
    }
}
