/*
 * Shared by the code that loads one ad slot and the screens that wait on it: load callbacks write
 * ad and loaded, and post results to the LiveData that screens observe through liveData().
 */
package app.ads

import androidx.lifecycle.MutableLiveData

/**
 * One ad slot's state: its unit id, the ad it holds (interstitial, native ad or banner AdView),
 * whether a load is running, and the LiveData that tells a waiting screen how the load ended (the
 * ad, or null). kind tells the holder families apart (4 AppLovin interstitial, 5 AdMob
 * interstitial, 6 AdMob native, 0 banners and AppLovin natives).
 */
class AdHolder(@JvmField var adUnitId: String? = null, @JvmField val kind: Int = 0) {
    @JvmField
    var ad: Any? = null

    @JvmField
    var loaded = false

    private val data = MutableLiveData<Any?>()

    fun liveData(): MutableLiveData<Any?> = data
}
