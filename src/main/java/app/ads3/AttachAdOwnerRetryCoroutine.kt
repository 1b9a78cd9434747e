package app.ads3

import app.ads.AdHolder
import androidx.appcompat.app.AppCompatActivity
import com.doubleads.rikatech.dktlibrary.AppOpenManager
import com.doubleads.rikatech.dktlibrary.ApplovinUtil

internal suspend fun attachAdOwnerRetryCoroutine(owner: AdHolder, activity: AppCompatActivity){
    // The activity stops waiting on liveData; the AppLovin SDK (ApplovinUtil.b) must be set up by
    // then, and the app-open ad is allowed again.
    owner.liveData().removeObservers(activity)
    ApplovinUtil.b!!
    if (AppOpenManager.d().h)
        AppOpenManager.d().i = true
}
