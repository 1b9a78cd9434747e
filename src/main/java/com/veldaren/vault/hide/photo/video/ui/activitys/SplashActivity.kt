/*
 * Decides the app's first screen. onCreate inflates the layout through SplashBindingFactory,
 * starts preloading the language screen's ads on a first run, then calls onTaskComplete. With a
 * network, the app-open ad flow receives an AdState built from this activity as both host and
 * listener. Without one, a SplashRunnable is posted after a second. openNextActivity picks the
 * next screen and finishes the splash, so back from that screen does not return here.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import app.ads.AdsHelper
import app.ads3.AdManager
import app.ads3.AdState
import app.ads3.appOpenLoadCoroutine
import app.ui.handlers.AdLoadListener
import app.ui.handlers.BaseActivity
import app.ui.handlers.SplashBindingFactory
import app.ui.handlers.SplashRunnable
import com.veldaren.vault.hide.photo.video.databinding.ActivitySplashBinding
import config.AdConfig
import kotlinx.coroutines.launch

/**
 * The launcher. The app-open ad flow runs first (no fill, the 20 s timeout or the ad's dismissal
 * all end in openNextActivity); then a first run (no PIN saved) goes to the language screen, a PIN
 * typed on the calculator (from_calculator) to the home screen, and anything else to the
 * calculator.
 */
class SplashActivity : BaseActivity(), AdLoadListener {
    val binding by lazy { SplashBindingFactory(this, 0).invoke() as ActivitySplashBinding }
    override val activity: SplashActivity
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The first run's language screen shows ads loaded ahead of it (its top native ad and the
        // interstitial on Next): they start loading here.
        if (getSharedPreferences(packageName, MODE_PRIVATE).getString("current_password", "").isNullOrEmpty()) {
            if (AdConfig.topNativeAdType == "1") AdsHelper.loadNativeAd(this, AdsHelper.nativeHolderTwo)
            if (AdConfig.adType == "1") AdsHelper.loadInterstitial(this, AdsHelper.interstitialHolderTwo)
        }
        onTaskComplete()
    }

    /** Nothing else to wait for: the app-open ad loads, or without a network the splash moves on. */
    override fun onTaskComplete() {
        if (AdManager.isNetworkConnected(this)) {
            // Launched in lifecycleScope, so the ad flow is cancelled if the splash is destroyed
            // before it finishes.
            lifecycleScope.launch { appOpenLoadCoroutine(AdState(this@SplashActivity, this@SplashActivity), APP_OPEN_AD_ID) }
        } else {
            Handler(Looper.getMainLooper()).postDelayed(SplashRunnable(this, 0), 1000)
        }
    }

    fun openNextActivity() {
        // The order matters. from_calculator is checked first, so a PIN typed on the calculator
        // reaches the home screen even though a password exists. Only after that does an empty
        // password pick the language screen.
        val intent = when {
            intent.getBooleanExtra("from_calculator", false) -> Intent(this, MainActivity::class.java)
            getSharedPreferences(packageName, MODE_PRIVATE).getString("current_password", "").isNullOrEmpty() ->
                Intent(this, LanguageActivity::class.java).putExtra("isSplash", true)
            else -> Intent(this, CalculatorActivity::class.java)
        }
        startActivity(intent)
        // Finishing removes the splash from the back stack.
        finish()
    }

    companion object {
        /** No next screen chosen by the ad flow itself. */
        const val NONE = 0
        const val APP_OPEN_AD_ID = "ca-app-pub-0000000000000000/0000000015"
    }
}
