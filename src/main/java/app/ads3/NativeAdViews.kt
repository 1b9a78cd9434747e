package app.ads3

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.veldaren.vault.hide.photo.video.R
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Binds a loaded native ad's assets into an inflated NativeAdView.
 */
object NativeAdViews {

    /**
     * An asset view is registered only if the layout has its id. The body and call-to-action views
     * must exist, because later steps dereference them with !!.
     */
    fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView, nativeAdSize: UnifiedAdSize) {

        // Set the media view.
        adView.findViewById<MediaView>(R.id.ad_media)?.let {
            adView.mediaView = it
        }
        // Set other ad assets.
        adView.findViewById<TextView>(R.id.ad_headline)?.let {
            adView.headlineView = it
        }

        adView.findViewById<TextView>(R.id.ad_body)?.let {
            adView.bodyView = it
        }

        adView.findViewById<Button>(R.id.ad_call_to_action)?.let {
            adView.callToActionView = it
        }

        adView.findViewById<ImageView>(R.id.ad_app_icon)?.let {
            adView.iconView = it
        }

        adView.findViewById<RatingBar>(R.id.ad_stars)?.let {
            adView.starRatingView = it
        }



        // The medium template includes the media view.
        if (nativeAd.mediaContent != null) {
            // Media content is bound only for UNIFIED_MEDIUM, so that size's layout must contain
            // ad_media.
            if (nativeAdSize == UnifiedAdSize.UNIFIED_MEDIUM)
                adView.mediaView!!.setMediaContent(nativeAd.mediaContent!!)
        }


        if (nativeAd.headline != null) {
            (adView.headlineView as TextView).text = nativeAd.headline
        }


        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            // INVISIBLE keeps the view's space, so the template does not shift when an asset is
            // absent.
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        // The icon view is optional in the layout. A missing icon is GONE and gives up its space,
        // unlike body and call-to-action.
        if (adView.iconView != null) {
            if (nativeAd.icon == null) {
                adView.iconView!!.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
                adView.iconView!!.visibility = View.VISIBLE
            }
        }


        if (nativeAd.starRating != null) {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)

        // Get the video controller for the ad.
        val vc = nativeAd.mediaContent?.videoController

        // Lifecycle callbacks are attached only when the media actually holds video.
        if (vc != null && vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            })
        }

    }
}
