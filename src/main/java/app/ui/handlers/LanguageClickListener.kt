/*
 * Handles LanguageActivity's back and done buttons, with the action code choosing which. Done
 * first requires a language to be chosen. It then branches on AdConfig.adType and on whether the
 * screen was opened from the splash flow. It either saves the position at once and moves on, or
 * shows an interstitial from one of two ad helpers, passing a LanguageActionLambda that performs
 * the same save and navigation when invoked.
 */
package app.ui.handlers

import android.content.Context
import android.view.View
import android.widget.Toast
import app.ads.AdsHelper
import app.ads.ApplovinAdsHelper
import config.AdConfig
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.LanguageActivity

/**
 * Click listener for LanguageActivity
 */
class LanguageClickListener(
    private val activity: LanguageActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                // -1 means no language has been chosen; any other position is saved as it is.
                if (activity.selectedPosition != -1) {
                    if (activity.isSplash) {
                        // adType is compared as a string: "0" skips ads, "1" uses AdsHelper and
                        // "2" uses ApplovinAdsHelper. Any other value makes the click do nothing.
                        when (AdConfig.adType) {
                            "0" -> {
                                // The same write as LanguageActionLambda.saveLanguageAndFinish,
                                // done inline because no ad is shown.
                                val pref =
                                    activity.getSharedPreferences(
                                        activity.packageName,
                                        Context.MODE_PRIVATE
                                    )
                                pref.edit().putInt("position_language", activity.selectedPosition)
                                    .apply()
                                activity.navigateNext()
                            }

                            "1" -> {
                                // From the splash flow the delayed variants are used, with true as
                                // the last argument. Lambda codes 1 and 2 both save and navigate.
                                AdsHelper.showInterstitialWithDelay(
                                    activity,
                                    AdsHelper.interstitialHolderTwo,
                                    LanguageActionLambda(activity, 1),
                                    true
                                )
                            }

                            "2" -> {
                                ApplovinAdsHelper.showApplovinInterstitialWithDelay(
                                    activity,
                                    ApplovinAdsHelper.applovinInterstitialHolderTwo,
                                    LanguageActionLambda(activity, 2),
                                    true
                                )
                            }
                        }
                    } else {
                        when (AdConfig.adType) {
                            "0" -> {
                                val pref =
                                    activity.getSharedPreferences(
                                        activity.packageName,
                                        Context.MODE_PRIVATE
                                    )
                                pref.edit().putInt("position_language", activity.selectedPosition)
                                    .apply()
                                activity.navigateNext()
                            }

                            "1" -> {
                                // Outside the splash flow the plain interstitial calls are used,
                                // without the extra flag, with lambda codes 3 and 4.
                                AdsHelper.showInterstitial(
                                    activity,
                                    AdsHelper.interstitialHolderTwo,
                                    LanguageActionLambda(activity, 3)
                                )
                            }

                            "2" -> {
                                ApplovinAdsHelper.showApplovinInterstitial(
                                    activity,
                                    ApplovinAdsHelper.applovinInterstitialHolderTwo,
                                    LanguageActionLambda(activity, 4)
                                )
                            }
                        }
                    }
                } else {
                    // Clicking done with nothing chosen only shows this message, and the activity
                    // stays where it is.
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.please_choose_language_first),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
