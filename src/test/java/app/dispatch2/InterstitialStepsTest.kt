/*
 * Drives the interstitial flow of TaskRunnable and ActionRunnable, with ads filled through a test
 * switch on MobileAds. Steps records each callback by name, so order and count can be asserted.
 * The tests read AdManager's shared static fields for the stored ad and the loading and showing
 * flags. Kind 14 shows a given ad, kind 13 shows the ad an AdHolder holds, and action kind 12 ends
 * a flow still waiting for its ad.
 */
package app.dispatch2

import android.app.Dialog
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.ads.AdHolder
import app.ads.InterstitialCallback
import app.ads3.AdManager
import app.ads3.FullScreenAdCallback
import app.ads3.ShowAdCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class InterstitialStepsTest {

    private class Steps : InterstitialCallback {
        val seen = ArrayList<String>()
        override fun onAdShowed() { seen.add("showed") }
        override fun onAdDismissed() { seen.add("dismissed") }
        override fun onAdFailed() { seen.add("failed") }
    }

    /**
     * AdManager's fields outlive each test, so state left by an earlier test would change the next
     * one's outcome.
     */
    @Before
    fun setUp() {
        AdManager.interstitialAd = null
        AdManager.isFullScreenShowing = false
        AdManager.isAdLoading = false
    }

    @After
    fun tearDown() {
        // Reset after each test, so a later test's loads are not filled unless it asks.
        MobileAds.testFill = false
    }

    /**
     * Loads with fill forced on, then idles the main looper so the load callback has run before
     * returning. The !! throws if no ad arrived.
     */
    private fun filledAd(activity: AppCompatActivity): InterstitialAd {
        MobileAds.testFill = true
        var loaded: InterstitialAd? = null
        InterstitialAd.load(activity, "unit", AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) { loaded = ad }
            override fun onAdFailedToLoad(error: LoadAdError) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        return loaded!!
    }

    @Test
    fun kind14ShowsTheLoadedAdWhileResumedAndDismissingEndsTheFlow() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val ad = filledAd(activity)
        val dialog = Dialog(activity).apply { show() }
        val steps = Steps()

        TaskRunnable(ad, activity, steps, dialog, 14).run()
        // Idling runs the work that run posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(ad, AdManager.interstitialAd)
        assertTrue(ad.fullScreenContentCallback is FullScreenAdCallback)
        assertTrue(AdManager.isFullScreenShowing)
        // This path reports onAdShowed twice, and the exact list pins that count.
        assertEquals(listOf("showed", "showed"), steps.seen)

        // Dismissal must call onAdDismissed, close the dialog, and clear both the stored ad and
        // the showing flag.
        MobileAds.testDismiss()
        assertEquals("dismissed", steps.seen.last())
        assertFalse(dialog.isShowing)
        assertNull(AdManager.interstitialAd)
        assertFalse(AdManager.isFullScreenShowing)
    }

    @Test
    fun kind14DropsTheAdWhenTheScreenIsNotResumed() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val ad = filledAd(controller.get())
        val dialog = Dialog(controller.get()).apply { show() }
        // Pausing the activity before run is what sends the flow down the drop path.
        controller.pause()
        val steps = Steps()

        // No idle is needed here: the drop path reports failure, closes the dialog and clears
        // state within run itself.
        TaskRunnable(ad, controller.get(), steps, dialog, 14).run()

        assertEquals(listOf("failed"), steps.seen)
        assertFalse(dialog.isShowing)
        assertNull(AdManager.interstitialAd)
        assertFalse(AdManager.isFullScreenShowing)
    }

    @Test
    fun kind13ShowsThePreloadedAdOfTheHolder() {
        // The host starts the manifest's process-lifecycle provider, as a device does.
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer::class.java)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val holder = AdHolder("unit", 5).apply { ad = filledAd(activity) }
        val steps = Steps()

        // Kind 13 takes a Handler in the slot where kind 14 takes a dialog.
        TaskRunnable(holder, activity, steps, android.os.Handler(Looper.getMainLooper()), 13).run()
        // Advances fake time by 400 ms, so main-looper posts delayed within that span run before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(400, TimeUnit.MILLISECONDS)

        assertTrue((holder.ad as InterstitialAd).fullScreenContentCallback is ShowAdCallback)
        assertTrue(AdManager.isFullScreenShowing)
        assertTrue(steps.seen.contains("showed"))
    }

    @Test
    fun actionKind12EndsAFlowStillWaitingForItsAd() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Marking the holder loaded, observing its LiveData, and setting both AdManager flags
        // stand for a flow that is waiting for its ad.
        val holder = AdHolder("unit", 5).apply { loaded = true }
        holder.liveData().observe(activity, Observer { })
        AdManager.isAdLoading = true
        AdManager.isFullScreenShowing = true
        val steps = Steps()

        ActionRunnable(12, holder, activity, steps).run()

        assertEquals(listOf("dismissed"), steps.seen)
        assertFalse(AdManager.isAdLoading)
        assertFalse(AdManager.isFullScreenShowing)
        // The observer added in this test must be gone after the action runs.
        assertFalse(holder.liveData().hasObservers())
    }

    @Test
    fun actionKind12LeavesAFlowWhoseAdIsNotLoading() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Unlike the previous test, the holder is not marked loaded and isAdLoading stays false
        // from setUp, so the action must change nothing.
        val holder = AdHolder("unit", 5)
        AdManager.isFullScreenShowing = true
        val steps = Steps()

        ActionRunnable(12, holder, activity, steps).run()

        assertTrue(steps.seen.isEmpty())
        assertTrue(AdManager.isFullScreenShowing)
    }
}
