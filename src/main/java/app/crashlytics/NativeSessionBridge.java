/*
 * Forwards native crash-session queries to a NativeSession delegate held in an AtomicReference
 * that starts out null. Until a delegate is stored, getSession answers with the shared EMPTY
 * provider and the two boolean queries answer false. The constructor registers a j_2 callback with
 * the OptionalProvider. openSession does not open anything directly: it logs a verbose "Deferring"
 * message and hands a g_2 task carrying the start time, id, details and session data to that same
 * provider.
 */
package app.crashlytics;

import android.util.Log;

import com.facebook.internal.j0_2;

import java.util.concurrent.atomic.AtomicReference;

import pb.OptionalProvider;

import s8.g_2;
import s8.j_2;

import t9.MissingNativeSessionFileProvider;

import za.StaticSessionData;

public final class NativeSessionBridge implements NativeSession {
    public static final MissingNativeSessionFileProvider EMPTY = new MissingNativeSessionFileProvider();
    /**
     * Each query reads this once into a local, so the null check and the forwarded call use the
     * same delegate even if the reference changes in between.
     */
    public final AtomicReference<NativeSession> delegate = new AtomicReference<>(null);
    public final OptionalProvider registry;

    @Override
    public final MissingNativeSessionFileProvider getSession(String sessionId) {
        NativeSession nativeSession = this.delegate.get();
        return nativeSession == null ? EMPTY : nativeSession.getSession(sessionId);
    }

    @Override
    public final boolean isSessionOpen() {
        NativeSession nativeSession = this.delegate.get();
        return nativeSession != null && nativeSession.isSessionOpen();
    }

    @Override
    public final boolean hasSession(String sessionId) {
        NativeSession nativeSession = this.delegate.get();
        return nativeSession != null && nativeSession.hasSession(sessionId);
    }

    public final void openSession(String sessionId, String details, long startTime, StaticSessionData sessionData) {
        String message = j0_2.n("Deferring native open session: ", sessionId);
        // The message string is built before this check, but it is only written when verbose
        // logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        g_2 openTask = new g_2(3, startTime, sessionId, details, sessionData);
        this.registry.a(openTask);
    }

    public NativeSessionBridge(OptionalProvider registry) {
        this.registry = registry;
        j_2 onAvailable = new j_2(this, 5);
        registry.a(onAvailable);
    }
}
