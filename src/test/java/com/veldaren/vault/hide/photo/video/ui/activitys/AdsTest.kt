/*
 * Drives the app's screens under Robolectric to check ad slots, interstitials, app-open ads and
 * the rating prompt, both with and without fill. MobileAds.testFill switches fill on, and
 * MobileAds.testDismiss closes the ad on screen. Screens are started and followed through
 * ScreenDriver. Waits poll observable state such as a slot's visibility,
 * AdManager.isFullScreenShowing or the dialogs Robolectric has shown. The listener and attach
 * tests work on an AdHolder directly, without a full screen flow.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import android.app.AppOpsManager
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AdHolder
import app.ads.AdsHelper
import app.ads3.AdManager
import app.ads3.AppLovinAdListener
import app.ads3.NativeAdViews
import app.ads3.UnifiedAdSize
import app.helper.ContentHelper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.doubleads.rikatech.dktlibrary.ApplovinUtil
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.database.FileRepository
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.app
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.follow
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.idle
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.next
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.settle
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.start
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.tap
import com.veldaren.vault.hide.photo.video.ui.activitys.ScreenDriver.tapRow
import com.veldaren.vault.hide.photo.video.ui.activitys.vault.count
import com.veldaren.vault.hide.photo.video.ui.activitys.vault.emptyVault
import com.veldaren.vault.hide.photo.video.ui.activitys.vault.row
import com.veldaren.vault.hide.photo.video.ui.activitys.vault.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The ad slots and the rating prompt. Offline (the stand-ins' default) a slot hides and its flow
 * goes on; with MobileAds.testFill the ad shows, and closing it goes on.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Before
    fun freshProcess() {
        // A device creates the manifest's providers once, when the process starts; Robolectric only
        // on first use. The process lifecycle (is the app in front?) starts from one of them.
        if (ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            // Opening the client makes Robolectric create the lifecycle-process provider, which
            // starts the process lifecycle. Only that side effect is needed, so the client is
            // closed at once. The INITIALIZED check means this happens only for the first test in
            // the process.
            app.contentResolver.acquireContentProviderClient("${app.packageName}.lifecycle-process")!!.close()
        }
        // Adds the emulated/0 external directory used for the vault files these tests write.
        ShadowEnvironment.addExternalDir("emulated/0")
        // The same two ContentHelper settings are applied again in the rating test to count home
        // visits afresh, so every test starts as a new app start.
        ContentHelper.sampleSize = 1
        ContentHelper.enabled = true
    }

    /** The ad state and the vault live as long as the process; the next test starts from empty ones. */
    @After
    fun offline() {
        emptyVault()
        MobileAds.testFill = false
        // Reflection collects every public static AdHolder field of AdsHelper and clears each
        // one's ad and loaded flag. A holder added later is reset too without editing this line.
        AdsHelper::class.java.fields.mapNotNull { it.get(null) as? AdHolder }.forEach { it.ad = null; it.loaded = false }
        // true is the value expected while no ad flow is running; the vault tests check it drops
        // to false after Back.
        AdsHelper.adFlowDone = true
        AdManager.isFullScreenShowing = false
        ApplovinUtil.b = null
    }

    private fun adOnScreen() = AdManager.isFullScreenShowing

    /**
     * True once every dialog Robolectric has seen shown is closed, such as an ad's cover or the
     * loading cover.
     */
    private fun noDialogUp() = ShadowDialog.getShownDialogs().none { it.isShowing }

    /** Waits until the native slot has heard back: hidden, or holding the ad's view. */
    private fun nativeSlot(slot: FrameLayout): FrameLayout {
        // The slot has heard back when it is hidden (no fill) or holds exactly one NativeAdView.
        // Any in-between state matches neither, so the wait goes on.
        settle("the native slot") { slot.visibility == View.GONE || (slot.childCount == 1 && slot.getChildAt(0) is NativeAdView) }
        return slot
    }

    /**
     * Shown means visible with a non-empty headline inside the ad view, so an unfilled template
     * does not count.
     */
    private fun nativeShown(slot: FrameLayout) =
        nativeSlot(slot).visibility == View.VISIBLE && slot.getChildAt(0).findViewById<TextView>(R.id.ad_headline).text.isNotEmpty()

    private fun pickFirstLanguage(language: LanguageActivity) {
        tapRow(language.findViewById(R.id.rv_language), 0)
        tap(language.findViewById(R.id.btn_done))
    }

    @Test
    fun withNoFillEverySlotHidesAndTheFirstRunGoesOn() {
        val splash = start(SplashActivity::class.java)
        settle("the splash to move on") { shadowOf(splash).peekNextStartedActivity() != null }

        val language = follow<LanguageActivity>(next(splash))
        assertEquals(View.GONE, nativeSlot(language.findViewById(R.id.fl_native)).visibility)
        pickFirstLanguage(language)
        settle("the intro") { shadowOf(language).peekNextStartedActivity() != null }
        // With no fill, leaving the language screen ends the ad flow and leaves no dialog behind.
        assertTrue(AdsHelper.adFlowDone)
        assertTrue(noDialogUp())

        val intro = follow<IntroActivity>(next(language))
        assertEquals(View.GONE, nativeSlot(intro.binding.flNative).visibility)
        // Started directly rather than reached from the intro, just to check its native slot.
        val permission = start(PermissionActivity::class.java)
        assertEquals(View.GONE, nativeSlot(permission.findViewById(R.id.fl_native)).visibility)
    }

    @Test
    fun withFillTheFirstRunShowsItsAdsAndClosingEachGoesOn() {
        // From here on loads succeed, so the splash puts up an app-open ad behind a cover dialog.
        MobileAds.testFill = true
        val splash = start(SplashActivity::class.java)
        settle("the app-open ad's cover") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // A further second on the main looper shows the splash holds while the ad is up: nothing
        // is started until it is dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        // Closing the ad lets the splash go on and removes the cover.
        MobileAds.testDismiss()
        assertTrue(noDialogUp())

        val language = follow<LanguageActivity>(next(splash))
        assertTrue(nativeShown(language.findViewById(R.id.fl_native)))
        pickFirstLanguage(language)
        // With fill, Done on the language screen first shows an interstitial; the next screen
        // waits until it is closed.
        settle("the interstitial") { adOnScreen() }
        assertNull(shadowOf(language).peekNextStartedActivity())
        MobileAds.testDismiss()
        // Runs the work the dismissal queued before the flow flag is checked.
        idle()
        assertTrue(AdsHelper.adFlowDone)
        assertTrue(noDialogUp())

        val intro = follow<IntroActivity>(next(language))
        assertTrue(nativeShown(intro.binding.flNative))
        assertTrue(nativeShown(start(PermissionActivity::class.java).findViewById(R.id.fl_native)))
    }

    @Test
    fun theHomeBannerHidesWithNoFillAndShowsWhenFilled() {
        val home = start(MainActivity::class.java)
        // With no fill the banner slot goes and the line under it hides too. The shimmer must be
        // stopped, not left running.
        settle("the banner slot to go") { home.binding.flBanner.visibility == View.GONE }
        assertEquals(View.GONE, home.binding.line.visibility)
        assertFalse(AdManager.shimmerLayout!!.isShimmerStarted)

        MobileAds.testFill = true
        // A second MainActivity, started after fill is on, so its banner loads.
        val filled = start(MainActivity::class.java)
        val banner = filled.binding.flBanner
        settle("the banner") { banner.childCount == 1 }
        assertTrue(banner.getChildAt(0) is AdView)
        // The slot gets one AdView that itself holds one child, and the line shows along with it.
        assertEquals(1, (banner.getChildAt(0) as ViewGroup).childCount)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(View.VISIBLE, filled.binding.line.visibility)
        // AdManager.shimmerLayout is shared, and it must be stopped after a load just as after a
        // failure.
        assertFalse(AdManager.shimmerLayout!!.isShimmerStarted)
    }

    @Test
    fun aNativeAdShowsItsOwnStarRating() {
        val screen = start(LanguageActivity::class.java)
        // Inflated without a parent so it can be filled by hand.
        val adView = screen.layoutInflater.inflate(R.layout.ad_template_medium, null) as NativeAdView
        // The only thing this ad adds is a 3.5 star rating, which populateNativeAdView must copy
        // onto ad_stars as 3.5f.
        val rated = object : NativeAd("Test ad", "A stand-in native ad.", "Open") {
            override fun getStarRating(): Double = 3.5
        }
        NativeAdViews.populateNativeAdView(rated, adView, UnifiedAdSize.UNIFIED_MEDIUM)
        assertEquals(3.5f, adView.findViewById<RatingBar>(R.id.ad_stars).rating)
    }

    /** Each event of a MAX interstitial returns, and a closed or failed ad leaves the holder's waiters with none. */
    @Test
    fun aMaxInterstitialsEventsGoOnAndEndTheHoldersAd() {
        val screen = start(LanguageActivity::class.java)
        val ad = object : MaxAd {
            override fun getRevenue() = 0.0
            override fun getNetworkName() = "AppLovin"
            override fun getAdUnitId() = "test"
            override fun getPlacement() = "home"
        }
        val noFill = MaxError { -5001 }
        // Listener modes 0 and 1 must behave the same.
        for (mode in 0..1) {
            val holder = AdHolder("test", 4)
            // The holder starts out holding the ad, so the observer's first value is the ad
            // itself.
            holder.liveData().value = ad
            val heard = mutableListOf<Any?>()
            holder.liveData().observe(screen) { heard.add(it) }
            val listener = AppLovinAdListener(screen, holder, mode)
            listener.onAdDisplayed(ad)
            listener.onAdHidden(ad)
            // Display posted nothing, while hide set the holder to null, which the observer heard
            // once.
            assertEquals(listOf<Any?>(ad, null), heard)
            listener.onAdDisplayFailed(ad, noFill)
            listener.onAdLoadFailed("test", noFill)
            // Each failure posts null again. LiveData delivers a repeated value too, so two more
            // nulls arrive.
            assertEquals(listOf<Any?>(ad, null, null, null), heard)
        }
    }

    /** Runs an internal step of app.ads3 (file Name.kt, function name) as the JVM names it; it never suspends. */
    private fun attach(file: String, holder: AdHolder, screen: AppCompatActivity) {
        // Builds the class name from the file name plus Kt, and the method name by lowering its
        // first letter. For example, AttachAdOwnerCoroutine gives
        // app.ads3.AttachAdOwnerCoroutineKt.attachAdOwnerCoroutine. The Continuation discards
        // whatever is passed to it.
        Class.forName("app.ads3.${file}Kt")
            .getMethod(file.replaceFirstChar(Char::lowercase), AdHolder::class.java, AppCompatActivity::class.java, Continuation::class.java)
            .invoke(null, holder, screen, Continuation<Unit>(EmptyCoroutineContext) {})
    }

    @Test
    fun attachingAMaxAdOwnerStopsTheScreensWaitAndReturns() {
        val screen = start(LanguageActivity::class.java)
        ApplovinUtil.b = Any() // the AppLovin SDK, initialised
        for (file in listOf("AttachAdOwnerCoroutine", "AttachAdOwnerRetryCoroutine")) {
            val holder = AdHolder("test", 4)
            // An observer ties the holder to the screen; attaching must remove it, which
            // hasObservers checks.
            holder.liveData().observe(screen) {}
            attach(file, holder, screen)
            assertFalse(holder.liveData().hasObservers())
        }
    }

    /** A vault list of photos holding one hidden photo. */
    private fun photoList(): HideFileActivity {
        // Starts from an empty vault, so the list below holds exactly this photo.
        emptyVault()
        val photo = File(Environment.getExternalStorageDirectory(), "DCIM/Camera/a.jpg")
        photo.parentFile!!.mkdirs()
        photo.writeText("photo")
        // runBlocking waits for savePath to finish, so the row exists before the list opens.
        runBlocking { FileRepository(app).savePath(photo.path, "IMAGE") }
        val list = start(HideFileActivity::class.java, Intent().putExtra("TYPE_FILE", "IMAGE"))
        // Waits until the list shows its one row before the test taps anything.
        waitUntil { list.binding.rcImage.count() == 1 }
        return list
    }

    @Test
    fun withNoFillBackLeavesTheVaultListAndItemTapsWaitForTheFlow() {
        val list = photoList()
        // With no fill, Back starts the ad flow: the flag is false until the failed load has been
        // handled.
        list.binding.btnBack.performClick()
        assertFalse(AdsHelper.adFlowDone)
        // While the flow is running, tapping a row opens nothing.
        list.binding.rcImage.row(0).performClick()
        assertNull(shadowOf(list).peekNextStartedActivity())

        // Once the queued work runs, the list finishes, the flow ends and no dialog remains.
        idle()
        assertTrue(list.isFinishing)
        assertTrue(AdsHelper.adFlowDone)
        assertTrue(noDialogUp())
        val again = photoList()
        // With the flow done, a row tap on a new list opens the photo detail screen straight away.
        again.binding.rcImage.row(0).performClick()
        assertEquals(DetailImageActivity::class.java.name, next(again)!!.component!!.className)

        val language = start(LanguageActivity::class.java)
        assertEquals(View.GONE, nativeSlot(language.findViewById(R.id.fl_native)).visibility)
        // With no fill, Done leads straight to MainActivity, even without choosing a row first.
        tap(language.findViewById(R.id.btn_done))
        assertEquals(MainActivity::class.java.name, next(language)!!.component!!.className)
        assertTrue(noDialogUp())
    }

    @Test
    fun withFillAnInterstitialShowsAndClosingItGoesOn() {
        MobileAds.testFill = true
        val list = photoList()
        // With fill, Back shows an interstitial. The list stays open and row taps do nothing until
        // it is closed.
        tap(list.binding.btnBack)
        settle("the interstitial") { adOnScreen() }
        list.binding.rcImage.row(0).performClick()
        assertNull(shadowOf(list).peekNextStartedActivity())
        assertFalse(list.isFinishing)
        // Dismissing the ad finishes the list and ends the flow; the loading cover then closes by
        // itself.
        MobileAds.testDismiss()
        assertTrue(list.isFinishing)
        assertTrue(AdsHelper.adFlowDone)
        settle("the loading cover to go") { noDialogUp() }

        val language = start(LanguageActivity::class.java)
        tap(language.findViewById(R.id.btn_done))
        // On the language screen too, Done waits behind the interstitial and reaches home only
        // after it is dismissed.
        settle("the interstitial") { adOnScreen() }
        assertNull(shadowOf(language).peekNextStartedActivity())
        MobileAds.testDismiss()
        assertEquals(MainActivity::class.java.name, next(language)!!.component!!.className)
        settle("the loading cover to go") { noDialogUp() }
    }

    /** Opens the photos vault list from the home screen, storage access given. */
    private fun visitPhotos(home: MainActivity): HideFileActivity {
        tap(home.binding.itemPhoto)
        return follow(next(home))
    }

    /**
     * Only an AlertDialog that is still showing counts as the rating prompt.
     */
    private fun ratingDialog(): AlertDialog? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    private fun stars(dialog: Dialog): RatingBar {
        // Depth-first search of the view tree for the first RatingBar; the !! below fails the test
        // if the dialog has none.
        fun find(view: View): RatingBar? = view as? RatingBar ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) }
        }
        return find(dialog.window!!.decorView)!!
    }

    private fun homeWithStorage(): MainActivity {
        // Allows MANAGE_EXTERNAL_STORAGE through AppOps for this app's uid and package before home
        // starts, so the photos item can open its list.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED
        )
        return start(MainActivity::class.java)
    }

    @Test
    fun theRatingPromptShowsOnTheSecondVisitFromHomeAndNotAgainAfterRemindLater() {
        val home = homeWithStorage()
        // The first visit from home brings no prompt; the second one does.
        visitPhotos(home)
        assertNull(ratingDialog())

        val second = visitPhotos(home)
        val dialog = ratingDialog()!!
        val later = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("Maybe Later", later.text.toString())
        // The prompt has no visible neutral button.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).visibility)
        // Maybe Later closes the prompt and finishes the list behind it without starting anything.
        tap(later)
        assertFalse(dialog.isShowing)
        assertTrue(second.isFinishing)
        assertNull(next(second))

        // After Maybe Later, a third visit shows no prompt and the list stays open.
        val third = visitPhotos(home)
        assertNull(ratingDialog())
        assertFalse(third.isFinishing)
    }

    @Test
    fun rateOpensTheStorePageForFourStarsOrMoreAndAMailBelow() {
        val home = homeWithStorage()
        visitPhotos(home)
        val list = visitPhotos(home)
        val dialog = ratingDialog()!!
        stars(dialog).rating = 5f
        // Five stars plus the positive button send a view intent to the app's store page, while
        // the list stays open.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        val store = next(list)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        assertFalse(list.isFinishing)
        assertNull(ratingDialog())
        // After a rating, later visits in the same run bring no prompt.
        visitPhotos(home)
        assertNull(ratingDialog())

        // A new start of the app counts its visits afresh.
        ContentHelper.sampleSize = 1
        ContentHelper.enabled = true
        // After the reset, the prompt is back on the second visit again.
        visitPhotos(home)
        val low = visitPhotos(home)
        val again = ratingDialog()!!
        // Below four stars the positive button starts a mail instead of opening the store.
        stars(again).rating = 2f
        tap(again.getButton(DialogInterface.BUTTON_POSITIVE))
        val mail = next(low)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@vaultapp.example", mail.dataString)
    }
}
