/*
 * Holds the flags, dialog and loaded ad for one app-open ad attempt, shared and changed by
 * AppOpenLoadCallback, timeoutCoroutine and ActionRunnable.
 */
package app.ads3

import android.app.Activity
import android.app.Dialog
import app.ui.handlers.AdLoadListener
import com.google.android.gms.ads.appopen.AppOpenAd

class AdState(activity: Activity, owner: AdLoadListener?) {
    // region Variables
    val activity // Use this as context.
            : Activity
    val owner: AdLoadListener?
    var dialog: Dialog? = null
    var loadedAd: AppOpenAd? = null
    var canShow = true
    var dismissed = true
    /**
     * Starts true; the load-failure callback and timeoutCoroutine each clear it before opening the
     * next activity.
     */
    var pendingTimeout: Boolean
    // endregion
    // initialize
    init {
        pendingTimeout = true
        this.activity = activity
        this.owner = owner
    }
}
