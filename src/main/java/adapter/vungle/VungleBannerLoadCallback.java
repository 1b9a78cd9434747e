/*
 * Receives Vungle SDK load results and routes them by an integer mode fixed at construction: 0
 * treats the target as a VungleInterstitialAd, 1 as a BannerWrapper, and any other value as a
 * VungleInterstitialAdapter. The target is stored as Object and cast inside each branch, so a mode
 * that does not match the target's type fails with ClassCastException when a result arrives. For
 * banners, success fetches the VungleBanner and stores it in the placement's BannerHolder. It then
 * reports to the legacy MediationBannerListener when both it and its adapter are set, otherwise to
 * the MediationAdLoadCallback, and failures follow the same order.
 */
package adapter.vungle;

import android.util.Log;
import android.widget.RelativeLayout;

import banner.BannerRegistry;
import banner.BannerWrapper;

import bannerview.BannerHolder;
import bannerview.BannerPlayListener;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.vungle.mediation.VungleInterstitialAdapter;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.error.VungleException;

public final class VungleBannerLoadCallback implements LoadAdCallback {
    /**
     * Selects the branch in both onAdLoad and onError; only 0 and 1 are named, and every other
     * value takes the interstitial adapter branch.
     */
    public final int mode;
    public final Object target;

    public VungleBannerLoadCallback(Object instance, int mode) {
        this.mode = mode;
        this.target = instance;
    }

    @Override
    public final void onAdLoad(String id) {
        int mode = this.mode;
        Object instance = this.target;
        switch (mode) {
            case 0:
                // onSuccess returns the interstitial event callback, which is kept on the ad so a
                // mode-0 VunglePlayCallback can forward show events through it.
                VungleInterstitialAd ad = (VungleInterstitialAd) instance;
                ad.callback = (MediationInterstitialAdCallback) ad.loadCallback.onSuccess(ad);
                return;
            case 1:
                BannerWrapper wrapper = (BannerWrapper) instance;
                Log.d(VungleMediationAdapter.TAG, "create banner: " + wrapper);
                // When adRequested is false the load is dropped silently: no banner is fetched and
                // no callback is told.
                if (!wrapper.adRequested) {
                    return;
                }
                // Stays true until the legacy listener has been told of success; it then decides
                // whether the newer load callback still needs onSuccess.
                boolean retain = true;
                // The banner keeps its own wrap-content size and is centred both horizontally and
                // vertically within its RelativeLayout parent.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                // The holder is looked up by placement id and recorded on the wrapper; it may be
                // null, which the later steps check before touching it.
                BannerHolder placementData = wrapper.bannerHolder = wrapper.registry.banners.get(wrapper.placementId);
                BannerPlayListener callback = new BannerPlayListener(wrapper, wrapper, placementData);
                // Only sizes that AdConfig accepts as banner sizes are fetched; any other size in
                // adConfig skips Banners.getBanner and goes to the error at the end of this case.
                if (AdConfig.AdSize.isBannerAdSize(wrapper.adConfig.getAdSize())) {
                    VungleBanner banner = Banners.getBanner(wrapper.placementId, wrapper.adMarkup, new BannerAdConfig(wrapper.adConfig), callback);
                    // A null banner after a successful load is reported once as error 106 in the
                    // adapter's domain, with no retry.
                    if (banner == null) {
                        AdError error = new AdError(106, "Vungle SDK returned a successful load callback, but Banners.getBanner() or Vungle.getNativeAd() returned null.", "com.google.ads.mediation.vungle");
                        Log.d(VungleMediationAdapter.TAG, error.toString());
                        MediationBannerAdapter mediationBannerAdapter = wrapper.bannerAdapter;
                        if (mediationBannerAdapter != null) {
                            MediationBannerListener mediationBannerListener = wrapper.bannerListener;
                            if (mediationBannerListener != null) {
                                mediationBannerListener.onAdFailedToLoad(mediationBannerAdapter, error);
                                return;
                            }
                        }
                        MediationAdLoadCallback mediationAdLoadCallback = wrapper.loadCallback;
                        if (mediationAdLoadCallback != null) {
                            mediationAdLoadCallback.onFailure(error);
                            return;
                        }
                        return;
                    }
                    Log.d(VungleMediationAdapter.TAG, "display banner:" + banner.hashCode() + wrapper);
                    // The fresh banner replaces whatever the holder held, so later calls through
                    // the holder act on this instance.
                    BannerHolder retainedData = wrapper.bannerHolder;
                    if (retainedData != null) {
                        retainedData.banner = banner;
                    }
                    // When a holder exists, the wrapper's current visibility flag is applied to
                    // the banner at once; for example, a wrapper marked invisible before loading
                    // finishes yields a banner with visibility false.
                    boolean visible = wrapper.visible;
                    if (retainedData != null) {
                        wrapper.visible = visible;
                        VungleBanner activeBanner = retainedData.banner;
                        if (activeBanner != null) {
                            activeBanner.setAdVisibility(visible);
                        }
                    }
                    banner.setLayoutParams(layoutParams);
                    // Success goes to the legacy listener only when both it and its adapter are
                    // set, and only then is retain cleared.
                    MediationBannerAdapter mediationBannerAdapter2 = wrapper.bannerAdapter;
                    if (mediationBannerAdapter2 != null) {
                        MediationBannerListener mediationBannerListener2 = wrapper.bannerListener;
                        if (mediationBannerListener2 != null) {
                            mediationBannerListener2.onAdLoaded(mediationBannerAdapter2);
                            retain = false;
                        }
                    }
                    // Otherwise the wrapper's MediationBannerAd goes to onSuccess and the returned
                    // MediationBannerAdCallback is stored on the wrapper; with no ad or no load
                    // callback nothing is reported.
                    if (retain) {
                        MediationBannerAd mediationBannerAd = wrapper.bannerAd;
                        if (mediationBannerAd != null) {
                            MediationAdLoadCallback mediationAdLoadCallback2 = wrapper.loadCallback;
                            if (mediationAdLoadCallback2 != null) {
                                wrapper.bannerAdCallback = (MediationBannerAdCallback) mediationAdLoadCallback2.onSuccess(mediationBannerAd);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reached only for a non-banner size; it reuses code 106, the same message about a
                // null banner and the same listener-first reporting.
                AdError error = new AdError(106, "Vungle SDK returned a successful load callback, but Banners.getBanner() or Vungle.getNativeAd() returned null.", "com.google.ads.mediation.vungle");
                Log.d(VungleMediationAdapter.TAG, error.toString());
                MediationBannerAdapter adapter = wrapper.bannerAdapter;
                if (adapter != null) {
                    MediationBannerListener bannerListener = wrapper.bannerListener;
                    if (bannerListener != null) {
                        bannerListener.onAdFailedToLoad(adapter, error);
                        return;
                    }
                }
                MediationAdLoadCallback callback2 = wrapper.loadCallback;
                if (callback2 != null) {
                    callback2.onFailure(error);
                    return;
                }
                return;
            default:
                // Other modes tell only the legacy interstitial listener, and nothing happens when
                // it is null.
                VungleInterstitialAdapter adapter2 = (VungleInterstitialAdapter) instance;
                if (adapter2.mediationInterstitialListener != null) {
                    adapter2.mediationInterstitialListener.onAdLoaded(adapter2);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(String id, VungleException ex) {
        int mode = this.mode;
        Object instance = this.target;
        switch (mode) {
            case 0:
                // Mode 0 converts the VungleException to an AdError with getAdError, logs it as a
                // warning and fails the ad's own load callback.
                AdError loadAdError = VungleMediationAdapter.getAdError(ex);
                Log.w(VungleMediationAdapter.TAG, loadAdError.toString());
                ((VungleInterstitialAd) instance).loadCallback.onFailure(loadAdError);
                return;
            case 1:
                BannerWrapper wrapper = (BannerWrapper) instance;
                // removeBanner is called with the placement id and the wrapper's holder before the
                // adRequested check, so it runs even when the failure goes unreported.
                BannerRegistry cache = wrapper.registry;
                BannerHolder placementData = wrapper.bannerHolder;
                cache.removeBanner(wrapper.placementId, placementData);
                if (!wrapper.adRequested) {
                    Log.w(VungleMediationAdapter.TAG, "No Vungle banner ad request is made.");
                    return;
                }
                AdError bannerError = VungleMediationAdapter.getAdError(ex);
                Log.w(VungleMediationAdapter.TAG, bannerError.toString());
                MediationBannerAdapter adapter = wrapper.bannerAdapter;
                if (adapter != null) {
                    MediationBannerListener bannerListener = wrapper.bannerListener;
                    if (bannerListener != null) {
                        bannerListener.onAdFailedToLoad(adapter, bannerError);
                        return;
                    }
                }
                MediationAdLoadCallback mediationAdLoadCallback = wrapper.loadCallback;
                if (mediationAdLoadCallback != null) {
                    mediationAdLoadCallback.onFailure(bannerError);
                    return;
                }
                return;
            default:
                // Other modes log the converted error and pass it to the legacy interstitial
                // listener when one is set.
                AdError loadAdError2 = VungleMediationAdapter.getAdError(ex);
                Log.w(VungleMediationAdapter.TAG, loadAdError2.toString());
                VungleInterstitialAdapter adapter2 = (VungleInterstitialAdapter) instance;
                if (adapter2.mediationInterstitialListener != null) {
                    adapter2.mediationInterstitialListener.onAdFailedToLoad(adapter2, loadAdError2);
                    return;
                }
                return;
        }
    }
}
