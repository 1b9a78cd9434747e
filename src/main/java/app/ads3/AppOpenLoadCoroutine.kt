/*
 * Runs inside one coroutineScope, so the call returns only after both the launched timeout and the
 * suspended load finish; AppOpenLoadCallback gets the continuation, which must be resumed for the
 * load to end.
 */
package app.ads3

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Starts the splash app-open ad: the load, with the 20 s timeout beside it. dismissed is cleared
 * first, so an ad that loads in time is shown; the flow ends in the owner's openNextActivity.
 */
suspend fun appOpenLoadCoroutine(adState: AdState, adUnitId: String) = coroutineScope {
    adState.dismissed = false
    launch { timeoutCoroutine(adState) }
    suspendCancellableCoroutine<Any?> {
        AppOpenAd.load(adState.activity, adUnitId, AdRequest.Builder().build(), AppOpenLoadCallback(adState, it))
    }
}
