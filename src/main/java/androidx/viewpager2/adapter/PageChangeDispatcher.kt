/*
 * One OnPageChangeCallback class serves four ViewPager2 roles, chosen by discriminator. Mode 0
 * refreshes the adapter's fragment max lifecycle on selection and scroll-state changes, mode 1
 * fans every event out to a list of callbacks, mode 2 switches the intro screen's native ad frames
 * per page, and mode 3 feeds scroll offsets to a dots indicator. Each mode casts target to the
 * type it needs, so target must match the mode, and a mode with no branch for an event ignores it.
 */
package androidx.viewpager2.adapter

import com.veldaren.vault.hide.photo.video.ui.activitys.IntroActivity
import config.AdConfig
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper
import java.util.ConcurrentModificationException
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import utils.ViewUtils

// Shared page-change callback; discriminator selects what each method does with target.
class PageChangeDispatcher(val target: Any, val discriminator: Int) : OnPageChangeCallback() {
    /**
     * Builds a fan-out dispatcher over an empty list, so mode 1 forwards every event to each
     * registered callback.
     */
    constructor() : this(ArrayList<OnPageChangeCallback>(3), discriminator = 1)

    /**
     * In mode 1, target is the list from the empty constructor. Its capacity of 3 only sizes the
     * backing array, and events reach the callbacks in list order.
     */
    override fun onPageSelected(position: Int) {
        when (discriminator) {
            0 -> { val holder = target as FragmentStateAdapter.FragmentMaxLifecycleEnforcer; holder.updateFragmentMaxLifecycle(false); }
            // A list changed during forEach is reported as IllegalStateException, so callbacks
            // must not add or remove callbacks while an event is being dispatched.
            1 -> { try { (target as List<OnPageChangeCallback>).forEach { it.onPageSelected(position) } } catch (e: ConcurrentModificationException) { throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e) } }
            // Only pages 0–2 have a style; style "0" hides both native frames, "1" shows only
            // flNative, "2" only flNativeMax, and other values or pages leave them unchanged.
            2 -> when (position) {
                // target is cast to IntroActivity only inside a matched style, so an unmatched
                // style never touches target. Example: page 1 with secondNativeStyle "2" hides
                // flNative and shows flNativeMax.
                0 -> when (AdConfig.firstNativeStyle) { "0" -> { val activity = target as IntroActivity; activity.binding.run { ViewUtils.hide(flNative); ViewUtils.hide(flNativeMax); } }; "1" -> { val activity = target as IntroActivity; activity.binding.run { ViewUtils.show(flNative); ViewUtils.hide(flNativeMax); } }; "2" -> { val activity = target as IntroActivity; activity.binding.run { ViewUtils.hide(flNative); ViewUtils.show(flNativeMax); } }; }
                1 -> when (AdConfig.secondNativeStyle) { "0" -> { val activity = target as IntroActivity; activity.binding.run { ViewUtils.hide(flNative); ViewUtils.hide(flNativeMax); } }; "1" -> { val activity = target as IntroActivity; activity.binding.run { ViewUtils.show(flNative); ViewUtils.hide(flNativeMax); } }; "2" -> { val activity = target as IntroActivity; activity.binding.run { ViewUtils.hide(flNative); ViewUtils.show(flNativeMax); } }; }
                2 -> when (AdConfig.thirdNativeStyle) { "0" -> { val activity = target as IntroActivity; activity.binding.run { ViewUtils.hide(flNative); ViewUtils.hide(flNativeMax); } }; "1" -> { val activity = target as IntroActivity; activity.binding.run { ViewUtils.show(flNative); ViewUtils.hide(flNativeMax); } }; "2" -> { val activity = target as IntroActivity; activity.binding.run { ViewUtils.hide(flNative); ViewUtils.show(flNativeMax); } }; }
            }
        }
    }

    /**
     * Modes 2 and 3 ignore scroll-state changes.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (discriminator) {
            // Mode 0 clears the holder on both selection and scroll-state changes.
            0 -> { val holder = target as FragmentStateAdapter.FragmentMaxLifecycleEnforcer; holder.updateFragmentMaxLifecycle(false); }
            1 -> { try { (target as List<OnPageChangeCallback>).forEach { it.onPageScrollStateChanged(state) } } catch (e: ConcurrentModificationException) { throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e) } }
        }
    }

    /**
     * Modes 0 and 2 ignore scroll progress, and mode 3 drops positionOffsetPixels.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (discriminator) {
            1 -> { try { (target as List<OnPageChangeCallback>).forEach { it.onPageScrolled(position, positionOffset, positionOffsetPixels) } } catch (e: ConcurrentModificationException) { throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e) } }
            // The dots indicator's helper takes the position and the offset.
            3 -> (target as OnPageChangeListenerHelper).onPageScrolled(position, positionOffset)
        }
    }
}
