/*
 * Pairs a native slot's container with its kind, so load listeners choose their handling by kind.
 */
package app.ads

import android.widget.FrameLayout

/**
 * The container of a native ad slot, handed to the load listeners: they fill it when the ad
 * comes and hide it when none does. kind 0 also redraws it when an ad is loaded.
 */
class BannerHolder(@JvmField val container: FrameLayout, @JvmField val kind: Int) {
    fun onAdClicked() {
    }
}
