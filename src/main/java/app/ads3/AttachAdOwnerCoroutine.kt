package app.ads3

import app.ads.AdHolder
import androidx.appcompat.app.AppCompatActivity
import com.doubleads.rikatech.dktlibrary.AppOpenManager
import com.doubleads.rikatech.dktlibrary.ApplovinUtil

internal suspend fun attachAdOwnerCoroutine(owner: AdHolder, activity: AppCompatActivity){
    // The activity is attached to liveData before the checks, so that happens even though the call
    // ends in an exception.
    owner.liveData().removeObservers(activity)
    ApplovinUtil.b!!
    if (AppOpenManager.d().h)
        AppOpenManager.d().i = true
    // always ends with a NullPointerException
    throw NullPointerException()
}
