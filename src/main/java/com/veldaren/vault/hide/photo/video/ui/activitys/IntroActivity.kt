/*
 * Runs a three-page intro in a ViewPager2 with a dot indicator, then hands off from the last page
 * through IntroPageAction. The Next button moves one page at a time from whatever page is current,
 * so it still works after the user swipes. A native ad slot is filled according to three ad config
 * flags, read once in onCreate.
 */
package com.veldaren.vault.hide.photo.video.ui.activitys

import app.adapter.PagerFragmentAdapter
import app.ads.AdsHelper
import app.ads.ApplovinAdsHelper
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.ui.handlers.BaseActivity
import app.ui.handlers.IntroPageAction
import config.AdConfig
import com.veldaren.vault.hide.photo.video.databinding.ActivityIntroBinding
import intro.IntroFragment

class IntroActivity : BaseActivity() {

    /**
     * Inflated on first use in setContentView; the pager, dots, button and ad frames all come from
     * it.
     */
    val binding: ActivityIntroBinding by lazy {
        ActivityIntroBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Each page gets a fresh, empty arguments bundle, so only the index passed in tells the
        // pages apart.
        val fragments = arrayListOf<Fragment>(
            IntroFragment(0).apply { arguments = Bundle() },
            IntroFragment(1).apply { arguments = Bundle() },
            IntroFragment(2).apply { arguments = Bundle() }
        )
        // The list is cleared before filling so it holds exactly these three pages, and it is
        // refreshed before the adapter is attached to the pager.
        val adapter = PagerFragmentAdapter(this)
        adapter.fragments.clear()
        adapter.fragments.addAll(fragments)
        adapter.notifyDataSetChanged()
        binding.vpIntro.adapter = adapter

        binding.dot.setViewPager2(binding.vpIntro)
        binding.btnNext.setOnClickListener {
            // With 3 pages the last index is 2. A null adapter gives -1, so the tap goes straight
            // to setting the PIN.
            val lastPage = (binding.vpIntro.adapter?.itemCount ?: 0) - 1
            if (binding.vpIntro.currentItem < lastPage) {
                binding.vpIntro.setCurrentItem(binding.vpIntro.currentItem + 1, true)
            } else {
                // IntroPageAction opens the PIN set-up and finishes, so Back cannot return here.
                IntroPageAction(this@IntroActivity, 1).invoke()
            }
        }
        binding.vpIntro.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        // Which native ads load depends on the remote ad config values
        if (!(AdConfig.exitNativeApplovin == "0" &&
                    AdConfig.appOpenNativeApplovin == "0" &&
                    AdConfig.rewardApplovin == "0")) {
            // A "1" in any flag wins over a "2" in another, so values "2", "1" and "0" still take
            // this branch. The last branch is reached only when no flag is "1" or "2" and not all
            // are "0", for example "3", "0" and "0", and it loads both ads.
            if (AdConfig.exitNativeApplovin == "1" ||
                AdConfig.appOpenNativeApplovin == "1" ||
                AdConfig.rewardApplovin == "1"){
                AdsHelper.showNativeAd(
                    this@IntroActivity,
                    AdsHelper.nativeHolderOne,
                    binding.flNative
                )
            } else if (AdConfig.exitNativeApplovin == "2" ||
                AdConfig.appOpenNativeApplovin == "2" ||
                AdConfig.rewardApplovin == "2"){
                ApplovinAdsHelper.loadApplovinNative(
                    this@IntroActivity,
                    ApplovinAdsHelper.applovinNativeHolderThree,
                    binding.flNativeMax
                )
            } else {
                AdsHelper.showNativeAd(
                    this@IntroActivity,
                    AdsHelper.nativeHolderOne,
                    binding.flNative
                )
                ApplovinAdsHelper.loadApplovinNative(
                    this@IntroActivity,
                    ApplovinAdsHelper.applovinNativeHolderThree,
                    binding.flNativeMax
                )
            }

        }
    }
}
