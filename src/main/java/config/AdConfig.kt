/*
 * Process-wide ad switches that screens read when they load or show ads; for example, the splash
 * preloads only when adType and topNativeAdType are "1". These are plain mutable strings, so any
 * assignment changes what later checks see. The defaults switch every slot to "1" and every
 * ...BackAdType to "0".
 */
package config

/**
 * Which ad network serves each ad slot: "0" none, "1" AdMob, "2" AppLovin. The back interstitials
 * of the vault lists use their own pairs: the ...BackAdType values pick the network of photos,
 * videos, audio and documents ("0" AdMob, "1" AppLovin), the ...BackAdFrequency values how often
 * it shows ("0" never, "1" every time, n every n-th time).
 */
object AdConfig {
    var adType = "1"
    var topNativeAdType = "1"
    var splashAdTypeOne = "1"
    var splashAdTypeTwo = "1"
    var splashAdTypeThree = "1"
    var interstitialBackAdType = "1"
    var mainBannerAdType = "1"
    var permissionNativeAdType = "1"
    var exitNativeApplovin = "1"
    var appOpenNativeApplovin = "1"
    var rewardApplovin = "1"
    var firstNativeStyle = "1"
    var secondNativeStyle = "1"
    var thirdNativeStyle = "1"

    var photoBackAdFrequency = "1"
    var videoBackAdFrequency = "1"
    var audioBackAdFrequency = "1"
    var documentBackAdFrequency = "1"
    var photoBackAdType = "0"
    var videoBackAdType = "0"
    var audioBackAdType = "0"
    var documentBackAdType = "0"
}
