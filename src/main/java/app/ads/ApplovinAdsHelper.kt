/*
 * Mirrors AdsHelper's entry points for the AppLovin MAX SDK: interstitial and native holders,
 * Adjust revenue reporting, and show and load calls. The interstitial show methods share
 * AdsHelper.adFlowDone, imported under the GoogleAdsHelper alias. Once online they set it false,
 * then set it back to true just before invoking the caller's callback, so the callback always sees
 * a finished flow. Offline, each interstitial method marks the flow done and calls back at once,
 * and each native method returns without touching its container.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ads3.AdManager
import callbacks.AdCompletionCallback
import utils.ViewUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.doubleads.rikatech.dktlibrary.ApplovinUtil
import app.ui.handlers.BaseActivity
import app.ads.AdsHelper as GoogleAdsHelper

object ApplovinAdsHelper {

    /**
     * Each interstitial holder gets the id "test" and 4; the native holders below use AdHolder's
     * no-argument constructor.
     */
    @JvmField
    val applovinInterstitialHolderOne = AdHolder("test", 4)
    @JvmField
    val applovinInterstitialHolderTwo = AdHolder("test", 4)
    @JvmField
    val applovinInterstitialHolderThree = AdHolder("test", 4)
    @JvmField
    val applovinInterstitialHolderFour = AdHolder("test", 4)
    @JvmField
    val applovinInterstitialHolderFive = AdHolder("test", 4)
    @JvmField
    val applovinInterstitialHolderSix = AdHolder("test", 4)
    @JvmField
    val applovinInterstitialHolderSeven = AdHolder("test", 4)

    @JvmField
    val applovinNativeHolderOne = AdHolder()
    @JvmField
    val applovinNativeHolderTwo = AdHolder()
    @JvmField
    val applovinNativeHolderThree = AdHolder()
    @JvmField
    val applovinNativeHolderFour = AdHolder()
    @JvmField
    val applovinNativeHolderFive = AdHolder()

    /**
     * Builds an Adjust ad revenue event for source applovin_max_sdk with the ad's revenue in USD
     * and its network name. It sends the event only when the network is neither "Google AdMob" nor
     * "Google Ad Manager", compared case-sensitively. A null ad fails both comparisons, so the
     * event is sent with null fields.
     */
    @JvmStatic
    fun trackApplovinRevenue(ad: MaxAd?) {
        val revenue = AdjustAdRevenue("applovin_max_sdk")
        revenue.setRevenue(ad?.revenue, "USD")
        revenue.setAdRevenueNetwork(ad?.networkName)
        if (!(ad?.networkName.equals("Google AdMob") || ad?.networkName.equals("Google Ad Manager"))) {
            revenue.setAdRevenueUnit(ad?.adUnitId)
            revenue.setAdRevenuePlacement(ad?.placement)
            Adjust.trackAdRevenue(revenue)
        }
    }

    @JvmStatic
    fun showApplovinInterstitial(
        activity: Activity,
        interHolder: AdHolder,
        listener: AdCompletionCallback
    ) {
        if (!AdManager.isNetworkConnected(activity)) {
            GoogleAdsHelper.adFlowDone = true
            listener.invoke()
            return
        }

        GoogleAdsHelper.adFlowDone = false

        val appCompatActivity = activity as AppCompatActivity

        if (!ApplovinUtil.c || !ApplovinUtil.a(appCompatActivity)) {
            GoogleAdsHelper.adFlowDone = true
            listener.invoke()
            return
        }

        GoogleAdsHelper.adFlowDone = true
        listener.invoke()
    }

    @JvmStatic
    fun loadApplovinNative(
        activity: Activity,
        nativeHolder: AdHolder,
        container: FrameLayout
    ) {
        if (!AdManager.isNetworkConnected(activity)) return

        if (ApplovinUtil.c && ApplovinUtil.a(activity)) {
            ViewUtils.hide(container)
            return
        }
        ViewUtils.hide(container)
    }

    @JvmStatic
    fun checkApplovinInterstitial(activity: Activity, interHolder: AdHolder) {
        if (!AdManager.isNetworkConnected(activity)) return
        // Reads only whether the holder has an ad and logs when it does; the holder's state isn't
        // changed.
        val isReady = interHolder.ad != null

        if (isReady) {
            Log.d("===AdsInter", "Inter not null")
        }
    }

    @JvmStatic
    fun loadApplovinNativeAd(ctx: Context, nativeHolder: AdHolder) {
        if (!AdManager.isNetworkConnected(ctx)) return

        val activity = ctx as Activity

        if (ApplovinUtil.c) {
            if (ApplovinUtil.a(activity)) {
                return
            }
        }
    }

    @JvmStatic
    fun showApplovinInterstitialWithDelay(
        baseActivity: BaseActivity,
        interHolder: AdHolder,
        callback: AdCompletionCallback,
        shouldReload: Boolean
    ) {
        if (!AdManager.isNetworkConnected(baseActivity)) {
            GoogleAdsHelper.adFlowDone = true
            callback.invoke()
            return
        }

        GoogleAdsHelper.adFlowDone = false
        if (!ApplovinUtil.c || !ApplovinUtil.a(baseActivity)) {
            GoogleAdsHelper.adFlowDone = true
            callback.invoke()
            // With shouldReload set, the holder check runs after the callback, so the caller's
            // next step isn't held up by it.
            if (shouldReload) {
                checkApplovinInterstitial(baseActivity, interHolder)
            }
            return
        }

        GoogleAdsHelper.adFlowDone = true
        callback.invoke()
        if (shouldReload) {
            checkApplovinInterstitial(baseActivity, interHolder)
            return
        }
    }

    @JvmStatic
    fun showApplovinNative(
        activity: Activity,
        nativeHolder: AdHolder,
        container: FrameLayout
    ) {
        if (!AdManager.isNetworkConnected(activity)) return

        if (ApplovinUtil.c && ApplovinUtil.a(activity)) {
            ViewUtils.hide(container)
        } else {
            ViewUtils.hide(container)
        }
    }

}
