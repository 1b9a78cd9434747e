// Stand-in for the Vungle SDK's Vungle entry point (not served here). Offline by default: nothing is ever
// loaded, so every play answers "no ad" through the callback's onError, on the main looper as the SDK does.
// Only a test's own call sets testFill: then plays and banners fill, show callbacks run, and testDismiss()
// closes the ad on screen. Nothing opens a connection.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

public final class Vungle {
    /** Set only by a test: ads fill. */
    public static boolean testFill;

    private static PlayAdCallback showing;
    private static String showingId;

    private Vungle() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static VungleException noAd(String placementId) {
        return new VungleException(VungleException.NO_SERVE, "No ad loaded for placement " + placementId);
    }

    /**
     * Markup and config are ignored, and there is no check that the SDK was initialized; the real
     * Vungle.playAd reports an error through the callback when the SDK is not initialized.
     */
    public static void playAd(String placementId, String markup, AdConfig config, PlayAdCallback callback) {
        final boolean fills = testFill;
        post(() -> {
            if (callback == null) {
                return;
            }
            if (!fills) {
                callback.onError(placementId, noAd(placementId));
                return;
            }
            showing = callback;
            showingId = placementId;
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
        });
    }

    /** A test's call: the user closes the full-screen ad on screen. */
    public static void testDismiss() {
        PlayAdCallback callback = showing;
        String id = showingId;
        showing = null;
        showingId = null;
        if (callback != null) {
            callback.onAdEnd(id, false, false);
            callback.onAdEnd(id);
        }
    }
}
