// Stand-in for the Google Mobile Ads SDK's MobileAds (not served here): only the stand-ins' test switch
// and the load/show answering they share. Offline by default: every load answers "no fill"; only a
// test's own call sets testFill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.function.Consumer;

/**
 * This lacks the SDK's other statics, such as setRequestConfiguration; answer, show and
 * testDismiss exist only in this stub.
 */
public final class MobileAds {
    /** Set only by a test: loads fill, so the show and dismiss callbacks run. */
    public static boolean testFill;

    private static FullScreenContentCallback showing;

    private MobileAds() {
    }

    /** Initialisation needs no network here: the listener hears at once that it is complete. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Unlike the SDK, the listener runs synchronously on the caller's thread, with a status
        // that holds no adapter states.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }

    /** Answers a load on the main looper, as the SDK does: filled when testFill is set, else error 3 "No fill". */
    public static void answer(Runnable filled, Consumer<LoadAdError> noFill) {
        final boolean fills = testFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fills) {
                filled.run();
            } else {
                noFill.accept(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    /** A full-screen ad goes on screen: its callback hears so on the main looper. */
    public static void show(FullScreenContentCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            showing = callback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
    }

    /** A test's call: the user closes the full-screen ad on screen. */
    public static void testDismiss() {
        FullScreenContentCallback callback = showing;
        showing = null;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
