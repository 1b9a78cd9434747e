// Stand-in for the Pangle SDK's PAGInterstitialAdInteractionListener (not served here): an interstitial's
// show, click and dismiss events.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
