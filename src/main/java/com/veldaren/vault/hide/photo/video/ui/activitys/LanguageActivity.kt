/*
 * Shows a selectable list of languages with a native ad slot, in one of two modes chosen by the
 * "isSplash" extra. In splash mode the back button is hidden, no row is preselected, and native
 * and back-interstitial ads are preloaded according to AdConfig. Otherwise the row saved under
 * "position_language" is preselected and the back button is shown. The list adapter gets a
 * LanguageSelectHandler and the buttons get LanguageClickListener instances, each built with this
 * activity. navigateNext opens IntroActivity in splash mode and MainActivity otherwise.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import app.adapter.SelectableListAdapter
import app.ads.AdsHelper
import app.ads.ApplovinAdsHelper
import android.content.Intent
import android.os.Bundle
import config.AdConfig
import com.veldaren.vault.hide.photo.video.databinding.ActivityLanguageBinding
import decoration.GridSpacingItemDecoration
import app.ui.handlers.BaseActivity
import app.ui.handlers.LanguageSelectHandler
import app.ui.handlers.LanguageClickListener
import app.helper.ContentHelper
import app.model.LanguageItem
import utils.ViewUtils

class LanguageActivity : BaseActivity(9) {
    private val binding by lazy { ActivityLanguageBinding.inflate(layoutInflater) }
    /**
     * Set once in onCreate from the launch intent, then read by onRestart and navigateNext to pick
     * the splash or settings behaviour.
     */
    var isSplash = false
    private var shouldLoadAds = true

    /**
     * -1 leaves every row unselected, which is how splash mode starts; otherwise it holds the
     * saved row index.
     */
    var selectedPosition = -1

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapterLangaue: SelectableListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra yields false, so a plain launch takes the non-splash path.
        isSplash = intent.getBooleanExtra("isSplash", false)

        if (isSplash) {
            selectedPosition = -1
            ViewUtils.hide(binding.btnBack)
            // "1" and "2" choose between the two ad helpers, and any other value hides the
            // container. Splash mode calls the template and show variants, while the non-splash
            // branch below calls showNativeAd and loadApplovinNative.
            when (AdConfig.topNativeAdType) {
                "1" -> {
                    AdsHelper.showNativeAdTemplate(
                        this, AdsHelper.nativeHolderTwo, binding.flNative
                    )
                }

                "2" -> {
                    ApplovinAdsHelper.showApplovinNative(
                        this, ApplovinAdsHelper.applovinNativeHolderOne, binding.flNative
                    )
                }

                else -> {
                    ViewUtils.hide(binding.flNative)
                }
            }

            // Preloading is skipped only when all three splash types are "0". In the chain below,
            // three "1"s or a lone "1" load AdsHelper.nativeHolderOne, and three "2"s or a lone
            // "2" load applovinNativeHolderThree. Any other mix, for example "1","2","0" or
            // "1","1","0", reaches the final else and loads both.
            if (AdConfig.splashAdTypeOne != "0" || AdConfig.splashAdTypeTwo != "0" || AdConfig.splashAdTypeThree != "0") {
                if (AdConfig.splashAdTypeOne == "1" && AdConfig.splashAdTypeTwo == "1" && AdConfig.splashAdTypeThree == "1"
                ) {
                    AdsHelper.loadNativeAd(this, AdsHelper.nativeHolderOne)

                } else if (AdConfig.splashAdTypeOne == "2" && AdConfig.splashAdTypeTwo == "2" && AdConfig.splashAdTypeThree == "2"
                ) {
                    ApplovinAdsHelper.loadApplovinNativeAd(this, ApplovinAdsHelper.applovinNativeHolderThree)

                } else if (AdConfig.splashAdTypeOne == "0" && AdConfig.splashAdTypeTwo == "0" && AdConfig.splashAdTypeThree == "2"
                ) {
                    ApplovinAdsHelper.loadApplovinNativeAd(this, ApplovinAdsHelper.applovinNativeHolderThree)

                } else if (AdConfig.splashAdTypeOne == "0" && AdConfig.splashAdTypeTwo == "0" && AdConfig.splashAdTypeThree == "1"
                ) {
                    AdsHelper.loadNativeAd(this, AdsHelper.nativeHolderOne)

                } else if (AdConfig.splashAdTypeOne == "0" && AdConfig.splashAdTypeTwo == "1" && AdConfig.splashAdTypeThree == "0"
                ) {
                    AdsHelper.loadNativeAd(this, AdsHelper.nativeHolderOne)

                } else if (AdConfig.splashAdTypeOne == "0" && AdConfig.splashAdTypeTwo == "2" && AdConfig.splashAdTypeThree == "0"
                ) {
                    ApplovinAdsHelper.loadApplovinNativeAd(this, ApplovinAdsHelper.applovinNativeHolderThree)

                } else if (AdConfig.splashAdTypeOne == "1" && AdConfig.splashAdTypeTwo == "0" && AdConfig.splashAdTypeThree == "0"
                ) {
                    AdsHelper.loadNativeAd(this, AdsHelper.nativeHolderOne)

                } else if (AdConfig.splashAdTypeOne == "2" && AdConfig.splashAdTypeTwo == "0" && AdConfig.splashAdTypeThree == "0"
                ) {
                    ApplovinAdsHelper.loadApplovinNativeAd(this, ApplovinAdsHelper.applovinNativeHolderThree)

                } else {
                    AdsHelper.loadNativeAd(this, AdsHelper.nativeHolderOne)
                    ApplovinAdsHelper.loadApplovinNativeAd(this, ApplovinAdsHelper.applovinNativeHolderThree)
                }
            }
            // Values other than "1" and "2" preload no interstitial.
            when (AdConfig.interstitialBackAdType) {
                "1" -> AdsHelper.loadInterstitial(this, AdsHelper.interstitialHolderThree)
                "2" -> ApplovinAdsHelper.checkApplovinInterstitial(this, ApplovinAdsHelper.applovinInterstitialHolderThree)
                else -> { /* Do nothing */
                }
            }
        } else {
            // Reads from the preference file named after the package. The default 0 preselects the
            // first row when nothing has been saved yet.
            selectedPosition = getSharedPreferences(
                packageName,
                MODE_PRIVATE
            )
                .getInt(
                    "position_language", 0
                )

            ViewUtils.show(binding.btnBack)
            when (AdConfig.topNativeAdType) {
                "1" -> AdsHelper.showNativeAd(
                    this, AdsHelper.nativeHolderTwo, binding.flNative
                )

                "2" -> ApplovinAdsHelper.loadApplovinNative(
                    this, ApplovinAdsHelper.applovinNativeHolderOne, binding.flNative
                )

                else -> {
                    ViewUtils.hide(binding.flNative)
                }
            }
        }

        binding.btnBack.setOnClickListener(LanguageClickListener(this, 0))
        binding.btnDone.setOnClickListener(LanguageClickListener(this, 1))


        adapterLangaue = SelectableListAdapter(LanguageSelectHandler(this, 0))

        // The casts assume the adapter's items list is an ArrayList and throw ClassCastException
        // otherwise. Clearing before addAll replaces the contents instead of appending to them.
        val list = ContentHelper.getLanguageItems(this)
        (adapterLangaue.items as ArrayList<LanguageItem>).clear()
        (adapterLangaue.items as ArrayList<LanguageItem>).addAll(list)
        adapterLangaue.notifyDataSetChanged()
        // Applied after the list is filled, so the index points into the loaded items. In splash
        // mode it is -1.
        adapterLangaue.selectedPosition = selectedPosition
        adapterLangaue.notifyDataSetChanged()

        binding.rvLanguage.adapter = adapterLangaue
        binding.rvLanguage.addItemDecoration(GridSpacingItemDecoration(8, 8, 8, 8))
    }

    /**
     * Only the non-splash mode reloads the top native ad when the activity comes back into view.
     * Splash mode keeps the ad shown in onCreate.
     */
    override fun onRestart() {
        super.onRestart()
        if (!isSplash) {
            when (AdConfig.topNativeAdType) {
                "1" -> AdsHelper.showNativeAd(
                    this, AdsHelper.nativeHolderTwo, binding.flNative
                )

                "2" -> ApplovinAdsHelper.loadApplovinNative(
                    this, ApplovinAdsHelper.applovinNativeHolderOne, binding.flNative
                )

                else -> {
                    ViewUtils.hide(binding.flNative)
                }
            }
        }
    }

    fun navigateNext() {
        if (isSplash) {
            startActivity(Intent(
                this, IntroActivity::class.java
            ))
            // Finishing keeps the back button on IntroActivity from returning to this screen.
            finish()
        } else {
            val intent = Intent(this, MainActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes every activity in the current task, this one
            // included, so no finish call is needed on this path.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }
}
