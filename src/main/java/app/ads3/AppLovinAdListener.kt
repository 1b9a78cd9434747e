package app.ads3

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdHolder
import androidx.lifecycle.lifecycleScope
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.doubleads.rikatech.dktlibrary.AppOpenManager
import com.doubleads.rikatech.dktlibrary.ApplovinUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * MAX interstitial listener. Modes differ only in the DelayedAction code posted on hide (5 or 6)
 * and in the coroutine started on load. Hiding, or failing to load or show, leaves the holder's
 * LiveData with no ad, so a screen waiting on it goes on.
 */
class AppLovinAdListener(
    private val activity: AppCompatActivity,
    private val adState: AdHolder,
    private val mode: Int
) : MaxAdListener {
    /**
     * ApplovinUtil.d is set to true in every mode.
     */
    override fun onAdClicked(ad: MaxAd) {
        when (mode) {
            0 -> {
                ApplovinUtil.d = true
            }

            else -> {
                ApplovinUtil.d = true
            }
        }
    }

    override fun onAdDisplayFailed(ad: MaxAd, e: MaxError) {
        when (mode) {
            0 -> {
                val appOpenManager = AppOpenManager.d()
                if (appOpenManager.h) {
                    appOpenManager.i = true
                }
                Log.e("===AdsMax", "onAdDisplayFailed: " + e.code.toString().replace("-", ""))
                adState.liveData().value = null
            }

            else -> {
                val appOpenManager = AppOpenManager.d()
                if (appOpenManager.h) {
                    appOpenManager.i = true
                }
                Log.e("===AdsMax", "onAdDisplayFailed: " + e.code.toString().replace("-", ""))
                adState.liveData().value = null
            }
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        when (mode) {
            0 -> {
                // On display, i is set to false when h is set; the other callbacks here set it to
                // true.
                val appOpenManager = AppOpenManager.d()
                if (appOpenManager.h) {
                    appOpenManager.i = false
                }
            }

            else -> {
                val appOpenManager = AppOpenManager.d()
                if (appOpenManager.h) {
                    appOpenManager.i = false
                }
            }
        }
    }

    override fun onAdHidden(ad: MaxAd) {
        when (mode) {
            0 -> {
                // The DelayedAction runs 200 ms later on the main looper, after the ad has
                // been cleared below.
                Handler(Looper.getMainLooper()).postDelayed(DelayedAction(5), 200);

                val appOpenManager = AppOpenManager.d()
                if (appOpenManager.h) {
                    appOpenManager.i = true
                }
                adState.ad = null
                adState.liveData().value = null
            }

            else -> {
                Handler(Looper.getMainLooper()).postDelayed(DelayedAction(6), 200);

                val appOpenManager = AppOpenManager.d()
                if (appOpenManager.h) {
                    appOpenManager.i = true
                }
                adState.ad = null
                adState.liveData().value = null
            }
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        when (mode) {
            0 -> {
                val appOpenManager = AppOpenManager.d()
                if (appOpenManager.h) {
                    appOpenManager.i = true
                }
                // A failed load clears the ad, so no earlier ad is left in the holder.
                adState.ad = null
                Log.e("===AdsMax", "onAdLoadFailed: " + error.code.toString().replace("-", ""))
                adState.liveData().value = null
            }

            else -> {
                val appOpenManager = AppOpenManager.d()
                if (appOpenManager.h) {
                    appOpenManager.i = true
                }
                adState.ad = null
                Log.e("===AdsMax", "onAdLoadFailed: " + error.code.toString().replace("-", ""))
                adState.liveData().value = null
            }
        }
    }

    /**
     * Launched on Dispatchers.Main in the activity's lifecycleScope. Mode 0 runs
     * appLovinLoadCoroutine; other modes run showInterstitialCoroutine.
     */
    override fun onAdLoaded(ad: MaxAd) {
        when (mode) {
            0 -> {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    appLovinLoadCoroutine(adState)
                }
            }
            else -> {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    showInterstitialCoroutine(adState)
                }
            }
        }
    }
}
