// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAdMapper (not served here): holds the
// assets an adapter maps (zzd: the video controller, zze: the extras, under the tree's names).
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

/**
 * Unlike the SDK's mapper, values are only stored: there are no getters and no recordImpression,
 * handleClick or trackViews hooks, so the override flags change nothing.
 */
public class UnifiedNativeAdMapper {
    private String headline;
    private List<NativeAd.Image> images;
    private String body;
    private NativeAd.Image icon;
    private String callToAction;
    private String advertiser;
    private Double starRating;
    private String store;
    private String price;
    private VideoController videoController;
    private Bundle extras;
    private boolean overrideImpressionRecording;
    private boolean overrideClickHandling;

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setImages(List<NativeAd.Image> images) {
        this.images = images;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setIcon(NativeAd.Image icon) {
        this.icon = icon;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void zzd(VideoController videoController) {
        this.videoController = videoController;
    }

    public void zze(Bundle extras) {
        this.extras = extras;
    }

    public void setOverrideImpressionRecording(boolean override) {
        this.overrideImpressionRecording = override;
    }

    public void setOverrideClickHandling(boolean override) {
        this.overrideClickHandling = override;
    }
}
