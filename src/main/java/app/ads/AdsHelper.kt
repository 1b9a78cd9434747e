/*
 * Loads and shows AdMob interstitial, native and banner ads through long-lived AdHolder slots kept
 * on this singleton. The load methods mark a holder as loading and pass it to listener classes
 * from app.ads3. The delayed and template show methods then read the holder's ad and loaded flag:
 * they show a ready ad, wait on the holder's LiveData while a load runs, or end the flow. Shared
 * state lives in AdManager (the built AdRequest, the enabled and failed flags, the current
 * shimmer) and in adFlowDone. While AdManager.isAdFailed is set, every method that sends a request
 * uses a test unit id from resources.
 */
package app.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.ads3.InterstitialFlowWatcher
import app.ads3.AdLoadListener
import app.ads3.AdManager
import app.ads3.BannerAdListener
import app.ads3.InterstitialLoadCallback
import app.ads3.InterstitialLoadListener
import app.ads3.MediationAdListener
import app.ads3.NativeAdLoadCallback
import app.ads3.NativeAdLoadListener
import app.ads3.ShimmerBannerListener
import app.ads3.NativeAdViews
import app.ads3.UnifiedAdSize
import app.ads3.AdCallbackAdapter
import callbacks.AdCompletionCallback
import app.dispatch2.ActionRunnable
import app.dispatch2.TaskRunnable
import app.ui.handlers.BaseActivity
import app.ui.handlers.LiveDataCallbackWrapper
import utils.ViewUtils
import com.airbnb.lottie.LottieAnimationView
import com.veldaren.vault.hide.photo.video.R
import com.doubleads.rikatech.dktlibrary.AppOpenManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.jvm.internal.Ref

/**
 * Being a singleton, the holders outlive any screen, so an ad preloaded from one activity sits in
 * the same holder that a later activity shows from.
 */
object AdsHelper {

    /**
     * The second argument is 5 for every interstitial holder and 6 for every native one, and it is
     * passed to AdHolder unchanged.
     */
    @JvmField
    val interstitialHolderOne = AdHolder("ca-app-pub-0000000000000000/0000000001", 5)
    @JvmField
    val interstitialHolderTwo = AdHolder("ca-app-pub-0000000000000000/0000000002", 5)
    @JvmField
    val interstitialHolderThree = AdHolder("ca-app-pub-0000000000000000/0000000003", 5)
    @JvmField
    val interstitialHolderFour = AdHolder("ca-app-pub-0000000000000000/0000000004", 5)
    @JvmField
    val interstitialHolderFive = AdHolder("ca-app-pub-0000000000000000/0000000005", 5)
    @JvmField
    val interstitialHolderSix = AdHolder("ca-app-pub-0000000000000000/0000000006", 5)
    @JvmField
    val interstitialHolderSeven = AdHolder("ca-app-pub-0000000000000000/0000000007", 5)
    @JvmField
    val nativeHolderOne = AdHolder("ca-app-pub-0000000000000000/0000000008", 6)
    @JvmField
    val nativeHolderTwo = AdHolder("ca-app-pub-0000000000000000/0000000009", 6)
    @JvmField
    val nativeHolderThree = AdHolder("ca-app-pub-0000000000000000/0000000010", 6)
    @JvmField
    val nativeHolderFour = AdHolder("ca-app-pub-0000000000000000/0000000011", 6)
    @JvmField
    val nativeHolderFive = AdHolder("ca-app-pub-0000000000000000/0000000012", 6)

    @JvmField
    val bannerHolderOne = AdHolder("ca-app-pub-0000000000000000/0000000013")
    @JvmField
    val bannerHolderTwo = AdHolder("ca-app-pub-0000000000000000/0000000014")

    /**
     * False while an interstitial flow is in progress; both show methods here and the AppLovin
     * ones clear it once they know the device is online.
     */
    @JvmField
    var adFlowDone = true

    @JvmField
    var photoBackCount = 1
    @JvmField
    var videoBackCount = 1

    @JvmField
    var audioBackCount = 1
    @JvmField
    var documentBackCount = 1


    /**
     * Loads a fresh native ad into container rather than using a preloaded one. A shimmer
     * placeholder goes in at index 0, and NativeAdLoadListener and ShimmerBannerListener receive
     * the loaded ad and the load events along with the shimmer, the container and the holder.
     */
    @JvmStatic
    fun showNativeAd(ctx: Context, nativeHolder: AdHolder, container: FrameLayout) {
        if (!AdManager.isNetworkConnected(ctx)) return

        // ctx must be an Activity; any other Context makes this cast throw ClassCastException.
        val activity = ctx as Activity
        val bannerHolder = BannerHolder(container, 0)
        Log.d("===Native", "Native1")

        // Only disabled ads can hide the container here; the offline return above leaves its
        // visibility as it was.
        if (!AdManager.isAdEnabled || !AdManager.isNetworkConnected(activity)) {
            container.visibility = View.GONE
            return
        }

        container.removeAllViews()

        var unitId = nativeHolder.adUnitId

        // 🔥 SHIMMER
        val inflater = activity.getLayoutInflater()
        val adContainerView = inflater.inflate(R.layout.layoutnative_loading_medium, null, false)
        container.addView(adContainerView, 0)

        val shimmerLayout =
            adContainerView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
        shimmerLayout.startShimmer()
        // The test id replaces only this local, so the holder keeps its own unit id for later
        // calls.
        if (AdManager.isAdFailed) {
            unitId = activity.getString(R.string.test_ads_admob_native_id)
        }

        val adLoader = AdLoader.Builder(activity, unitId!!)
            .forNativeAd(
                NativeAdLoadListener(
                    bannerHolder,
                    activity,
                    shimmerLayout,
                    container,
                    Ref.ObjectRef<String>().also { it.element = unitId }
                )
            )
            .withAdListener(
                ShimmerBannerListener(
                    shimmerLayout,
                    container,
                    nativeHolder,
                    bannerHolder
                )
            )

            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()

        // A plain request stands in while the shared one is not built yet, so the slot always
        // hears back.
        adLoader.loadAd(AdManager.adRequest ?: AdRequest.Builder().build())
        Log.e("Admod", "loadAdNativeAds")
    }


    /**
     * Loads and shows an interstitial on demand rather than from a preloaded holder. Offline, the
     * listener runs at once. Otherwise the flow is marked started, a full-screen loading dialog
     * goes up, and InterstitialLoadListener gets the dialog and the InterstitialDismissCallback
     * that wraps the listener. baseActivity must be an AppCompatActivity.
     */
    @JvmStatic
    fun showInterstitial(
        baseActivity: Activity,
        interHolderAdmob: AdHolder,
        listener: AdCompletionCallback
    ) {
        if (!AdManager.isNetworkConnected(baseActivity)) {
            listener.invoke()
            adFlowDone = true
            return
        }

        // 🔥 Flow started
        adFlowDone = false
        AppOpenManager.d().i = true

        val activity = baseActivity as AppCompatActivity

        val flowHolder = InterstitialDismissCallback(listener)

        var adUnitId = interHolderAdmob.adUnitId

        // apply is inline, so each return inside this block leaves showInterstitial itself, not
        // just the block.
        AdManager.apply {
            interstitialAd = null
            isFullScreenShowing = false

            // The shared request is built once, with its HTTP timeout taken from
            // AdManager.httpTimeoutMillis. Later loads that use AdManager.adRequest get the same
            // timeout.
            if (adRequest == null) {
                adRequest = AdRequest.Builder().setHttpTimeoutMillis(httpTimeoutMillis).build()
            }

            // Disabled ads end the flow through flowHolder, the same wrapper the load listener
            // gets, rather than by calling listener directly.
            if (!isAdEnabled || !isNetworkConnected(activity)) {
                flowHolder.onDone()
                return
            }

            if (AppOpenManager.d().h) {
                if (!AppOpenManager.d().i) return
                isFullScreenShowing = false
                if (AppOpenManager.d().h) AppOpenManager.d().i = false
            }

            // 🔥 Loading dialog
            val progressDialog = Dialog(activity)
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progressDialog.setContentView(R.layout.dialog_full_screen)
            progressDialog.setCancelable(false)

            val window = progressDialog.window!!
            window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val progressBar = progressDialog.findViewById<LottieAnimationView?>(R.id.imageView3)
            progressBar?.setAnimation(R.raw.gifloading)

            // The dialog is shown only for an activity that is not finishing, and any exception
            // from show() is ignored, so the load below starts either way.
            try {
                if (!activity.isFinishing && !progressDialog.isShowing) progressDialog.show()
            } catch (e: Exception) {
            }

            if (isAdFailed) {
                adUnitId = activity.getString(R.string.test_ads_admob_inter_id)
            }

            InterstitialAd.load(
                activity,
                adUnitId!!,
                adRequest!!,
                InterstitialLoadListener(
                    flowHolder,
                    activity,
                    progressDialog
                )
            )
        }
    }

    /**
     * Preloads an interstitial into the holder for showInterstitialWithDelay. Nothing happens
     * offline, with ads disabled, or when the holder already has an ad. Only ad is checked, not
     * loaded, so a second call while a load is running starts another. The listener passed to
     * InterstitialLoadCallback is an AdLoadListener with no overrides.
     */
    @JvmStatic
    fun loadInterstitial(ctx: Context, interHolderAdmob: AdHolder) {
        if (!AdManager.isNetworkConnected(ctx)) return

        val dud = object : AdLoadListener {}

        AdManager.isFullScreenShowing = false

        if (!AdManager.isAdEnabled || !AdManager.isNetworkConnected(ctx)) return

        if (interHolderAdmob.ad != null) {
            Log.d("===AdsInter", "inter not null")
            return
        }

        // Set before the load starts; showInterstitialWithDelay treats true as a load in progress
        // and waits on the holder's LiveData instead of reading ad.
        interHolderAdmob.loaded = true

        // adRequest setup
        if (AdManager.adRequest == null) {
            AdManager.adRequest =
                AdRequest.Builder().setHttpTimeoutMillis(AdManager.httpTimeoutMillis).build()
        }

        // fallback to test id
        if (AdManager.isAdFailed) {
            // Unlike the show methods, this writes the test id into the holder itself, so every
            // later load and show from this holder keeps it.
            interHolderAdmob.adUnitId = ctx.getString(R.string.test_ads_admob_inter_id)
        }


        InterstitialAd.load(
            ctx,
            interHolderAdmob.adUnitId!!,
            AdManager.adRequest!!,
            InterstitialLoadCallback(interHolderAdmob ,dud)
        )
    }


    /**
     * Preloads a native ad for showNativeAdTemplate, with the same skip rules as loadInterstitial:
     * offline, ads disabled, or an ad already held. Here too a held ad is the only guard, so a
     * repeated call during a load starts a second one. The holder goes to both AdCallbackAdapter
     * and MediationAdListener.
     */
    @JvmStatic
    fun loadNativeAd(ctx: Context, nativeHolder: AdHolder) {
        if (!AdManager.isNetworkConnected(ctx)) return

        val dud = object : AdLoadListener {}

        if (!AdManager.isAdEnabled || !AdManager.isNetworkConnected(ctx)) return

        if (nativeHolder.ad != null) {
            Log.d("===AdsLoadsNative", "Native not null")
            return
        }

        if (AdManager.isAdFailed) {
            nativeHolder.adUnitId = ctx.getString(R.string.test_ads_admob_native_id)
        }

        nativeHolder.loaded = true

        val videoOptions = VideoOptions.Builder().setStartMuted(false).build()
        val adOptions = NativeAdOptions.Builder().build()

        val adLoader = AdLoader.Builder(ctx, nativeHolder.adUnitId!!)
            .forNativeAd(
                AdCallbackAdapter(
                    12,
                    nativeHolder,
                    dud
                )
            )
            .withAdListener(MediationAdListener(nativeHolder, dud))
            .withNativeAdOptions(adOptions)
            .build()

        // In this file the shared request is built only by the interstitial methods, so a native
        // preload run before either of them uses a plain request without their HTTP timeout.
        adLoader.loadAd(AdManager.adRequest ?: AdRequest.Builder().build())
    }


    /**
     * Replaces the holder's banner with a new AdView and loads it as a bottom-anchored collapsible
     * banner sized for the screen width. container ends up with a shimmer placeholder at index 0
     * and the AdView at index 1. BannerAdListener gets the holder, the container, the placeholder,
     * the ad size and a BannerLoadHolder that wraps adContainer and container.
     */
    @JvmStatic
    fun loadBannerAd(
        activity: Activity,
        bannerHolderAdmob: AdHolder,
        container: FrameLayout,
        adContainer: View
    ) {
        // Offline hides both views, while disabled ads below hide only container and leave
        // adContainer as it was.
        if (!AdManager.isNetworkConnected(activity)) {
            ViewUtils.hide(container)
            ViewUtils.hide(adContainer)
            return
        }

        val bannerListener = BannerLoadHolder(adContainer, container)
        // This cast throws when the holder has no unit id, before the enabled check can return.
        var unitId: String = bannerHolderAdmob.adUnitId as String

        if (!AdManager.isAdEnabled || !AdManager.isNetworkConnected(activity)) {
            container.visibility = View.GONE
            return
        }

        // Destroy old banner
        val oldAdView = bannerHolderAdmob.ad as? AdView
        oldAdView?.destroy()

        // Recreate AdView
        val newAdView = AdView(activity)
        bannerHolderAdmob.ad = newAdView

        // As in showNativeAd, the collapsible-banner test id goes only into this local.
        if (AdManager.isAdFailed) {
            unitId = activity.getString(R.string.test_ads_admob_banner_collapsible_id)
        }
        (bannerHolderAdmob.ad as AdView?)?.setAdUnitId(unitId)

        // Inflate shimmer + container
        val inflater = activity.layoutInflater
        val loadingView = inflater.inflate(R.layout.layoutbanner_loading, null, false)
        // Any exception while swapping views is ignored, and the banner is still sized and loaded
        // below.
        try {
            container.removeAllViews()
            container.addView(loadingView, 0)

            container.addView(bannerHolderAdmob.ad as AdView?, 1)
        } catch (e: Exception) {
        }

        // Calculate adaptive banner size
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        // Width in dp: a 1080-pixel screen at density 2.75 gives 1080 / 2.75 ≈ 392.7, truncated to
        // 392, which the SDK turns into an anchored adaptive size for the current orientation.
        val adWidth = (widthPixels / density).toInt()
        val adSize =
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        (bannerHolderAdmob.ad as AdView?)?.setAdSize(adSize)

        // Start shimmer
        val shimmerLayout = loadingView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
        // Stored in AdManager so that showNativeAdTemplate, which stops AdManager.shimmerLayout,
        // also stops this one; only the most recently stored shimmer is reachable there.
        AdManager.shimmerLayout = shimmerLayout
        shimmerLayout?.startShimmer()

        (bannerHolderAdmob.ad as AdView?)
            ?.setAdListener(
                BannerAdListener(
                    bannerHolderAdmob,
                    container,
                    loadingView,
                    bannerListener,
                    adSize
                )
            )

        // The collapsible=bottom extra for the AdMob adapter requests a collapsible banner
        // anchored at the bottom. This request is built here rather than taken from
        // AdManager.adRequest, so it lacks the shared HTTP timeout.
        val extras = Bundle().apply {
            putString("collapsible", "bottom")
        }

        (bannerHolderAdmob.ad as AdView?)?.loadAd(
            AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
        )

        Log.e(" Admod", "loadAdBanner")
    }


    /**
     * Shows an interstitial preloaded by loadInterstitial, choosing by the holder's state. While a
     * load runs, it shows the loading dialog and waits on the holder's LiveData through
     * InterstitialFlowWatcher. With no ad it ends the flow at once. With an ad ready, it shows the
     * dialog and runs TaskRunnable 400 ms later. Unless ads are disabled, an ActionRunnable is
     * posted for 800 ms; its handler goes to the watcher and to TaskRunnable, and the no-ad path
     * clears it.
     */
    @JvmStatic
    fun showInterstitialWithDelay(
        baseActivity: BaseActivity,
        interHolderAdmob: AdHolder,
        callback: AdCompletionCallback,
        shouldReload: Boolean
    ) {
        // Network check
        if (!AdManager.isNetworkConnected(baseActivity)) {
            callback.invoke()
            adFlowDone = true
            return
        }

        adFlowDone = false
        AppOpenManager.d().i = true

        val flowHolder = InterstitialFlowHolder(
            baseActivity,
            interHolderAdmob,
            callback,
            shouldReload
        )

        AdManager.isAdLoading = true

        if (!AdManager.isAdEnabled || !AdManager.isNetworkConnected(baseActivity)) {
            AdManager.isFullScreenShowing = false
            if (AppOpenManager.d().h) AppOpenManager.d().i = true
            flowHolder.onDone()
            return
        }

        // Timeout handler
        val timeoutHandler = Handler(Looper.getMainLooper()).apply {
            // Posted on the main looper, so ActionRunnable runs on the UI thread 800 ms from now
            // unless the handler's callbacks are removed first.
            postDelayed(
                ActionRunnable(12, interHolderAdmob, baseActivity, flowHolder),
                800
            )
        }

        // Still loading → show once the ad arrives
        if (interHolderAdmob.loaded) {
            // loaded is tested before ad, so a holder marked as loading is waited on even if it
            // still holds an ad.
            AdManager.showLoadingDialog(baseActivity)

            interHolderAdmob.liveData().observe(
                baseActivity,
                LiveDataCallbackWrapper(
                    4,
                    InterstitialFlowWatcher(
                        interHolderAdmob,
                        baseActivity,
                        flowHolder,
                        timeoutHandler
                    ) as (Any?) -> Unit
                )
            )
            return
        }

        // No ad → continue the flow
        if (interHolderAdmob.ad == null) {
            // Nothing loading and no ad: the flow ends at once and the pending timer is cancelled,
            // so ActionRunnable never runs for this call.
            AdManager.isFullScreenShowing = false
            if (AppOpenManager.d().h) AppOpenManager.d().i = true
            flowHolder.onDone()
            timeoutHandler.removeCallbacksAndMessages(null)
            return
        }

        // If already exists → show after 0.4s
        AdManager.showLoadingDialog(baseActivity)
        // Ad ready: TaskRunnable runs 400 ms after the dialog appears, ahead of the 800 ms timer,
        // and it gets that timer's handler.
        Handler(Looper.getMainLooper()).postDelayed(
            TaskRunnable(
                interHolderAdmob,
                baseActivity,
                flowHolder,
                timeoutHandler,
                13
            ),
            400
        )
    }


    /**
     * Shows the native ad preloaded in the holder. When no load is in progress, it shows the ad or
     * hides the container. While a load runs, it shows a placeholder and waits on
     * the holder's LiveData.
     */
    @JvmStatic
    fun showNativeAdTemplate(
        ctx: Context,
        nativeHolder: AdHolder,
        container: FrameLayout
    ) {
        if (!AdManager.isNetworkConnected(ctx)) return

        val activity = ctx as Activity
        val bannerHolder = BannerHolder(container, 0)

        // Ads disabled → hide container
        if (!AdManager.isAdEnabled || !AdManager.isNetworkConnected(activity)) {
            container.visibility = View.GONE
            return
        }

        // Stop old shimmer and clear views
        AdManager.shimmerLayout?.stopShimmer()
        // The shimmer stopped just above is whichever one was last stored in AdManager, possibly a
        // banner's or another slot's, not necessarily one inside this container.
        container.removeAllViews()

        // ------------------------------
        // CASE 1: Ad not loading
        // ------------------------------
        if (!nativeHolder.loaded) {

            // Ad available → show it
            if (nativeHolder.ad != null) {
                // The inflated layout's root must be a NativeAdView, and the holder's ad must be a
                // NativeAd, or these casts throw.
                val adView = activity.layoutInflater
                    .inflate(R.layout.ad_template_medium, null) as NativeAdView

                NativeAdViews.populateNativeAdView(
                    nativeHolder.ad as NativeAd,
                    adView,
                    UnifiedAdSize.UNIFIED_MEDIUM
                )

                // Stop shimmer
                AdManager.shimmerLayout?.stopShimmer()

                // Remove observer
                nativeHolder.liveData()
                    .removeObservers(activity as LifecycleOwner)

                container.removeAllViews()
                container.addView(adView)
                return
            } else {
                // No ad → hide container
                AdManager.shimmerLayout?.stopShimmer()

                // removeObservers drops every observer this activity registered on the holder's
                // LiveData, including one from an earlier waiting call, so a late update can't
                // refill a container hidden here; the ad branch above does the same.
                nativeHolder.liveData()
                    .removeObservers(activity as LifecycleOwner)

                ViewUtils.hide(container)
                return
            }
        }


        // ------------------------------
        // CASE 2: Ad still loading
        // ------------------------------

        // Add shimmer view
        val inflater = activity.layoutInflater
        val adContainerView =
            inflater.inflate(R.layout.layoutnative_loading_medium, null, false)

        container.addView(adContainerView, 0)

        // Start shimmer
        AdManager.shimmerLayout =
            adContainerView.findViewById(R.id.shimmer_view_container)

        AdManager.shimmerLayout?.startShimmer()

        // Listen to ad load
        nativeHolder.liveData().observe(
            activity as LifecycleOwner,
            LiveDataCallbackWrapper(
                4,
                NativeAdLoadCallback(
                    activity,
                    container,
                    nativeHolder,
                    bannerHolder
                ) as (Any?) -> Unit
            )
        )
    }


}
