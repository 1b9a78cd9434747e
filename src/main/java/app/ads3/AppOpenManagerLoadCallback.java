/*
 * Reports an app-open load's outcome into the one AppOpenManager instance given at construction by
 * writing its fields directly; every outcome is also logged under the AppOpenManager tag, so the
 * log shows each load's result.
 */
package app.ads3;

import android.util.Log;

import com.doubleads.rikatech.dktlibrary.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenManagerLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenManagerLoadCallback(final AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    /**
     * Only m is reset on failure; b and g keep their earlier values.
     */
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        // Called when an app open ad has failed to load.
        this.appOpenManager.m = false;
        Log.d("AppOpenManager", "AppOpenManager: onAdFailedToLoad");
    }

    /**
     * The load time comes from System.currentTimeMillis, the wall clock, so it shifts if the
     * device clock is changed.
     */
    public void onAdLoaded(final AppOpenAd ad) {
        Log.d("AppOpenManager", "AppOpenManager: Loaded");
        // The ad in b and its load time in g are set together.
        this.appOpenManager.b = ad;
        this.appOpenManager.g = System.currentTimeMillis();
    }
}
