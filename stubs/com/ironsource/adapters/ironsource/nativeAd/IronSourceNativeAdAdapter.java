// Stand-in for the ironSource SDK's IronSourceNativeAdAdapter (not served here). Offline by default: every
// native load answers no fill through the listener's onNativeAdLoadFailed, on the main looper as the SDK
// does. Only a test's own call sets testFill: then loads fill. Nothing opens a connection.
package com.ironsource.adapters.ironsource.nativeAd;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.logger.IronSourceError;

import org.json.JSONObject;

public class IronSourceNativeAdAdapter {
    /** Set only by a test: native loads fill. */
    public static boolean testFill;

    /** The load step (app.dispatch2.TaskRunnable kind 19). */
    public static void a(IronSourceNativeAdAdapter adapter, JSONObject adData, NativeAdSmashListener listener, String instanceId) {
        final boolean fills = testFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (fills) {
                listener.onNativeAdLoaded(new AdapterNativeAdData(), new AdapterNativeAdViewBinder());
            } else {
                listener.onNativeAdLoadFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No fill"));
            }
        });
    }
}
