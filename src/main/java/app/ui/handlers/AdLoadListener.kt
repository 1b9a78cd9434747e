/*
 * Lets ad code reach the splash activity and signal task completion without depending on the
 * concrete owner type.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.SplashActivity

/**
 * The splash screen's side of the app-open ad flow: activity opens the next screen when the ad
 * flow ends, onTaskComplete runs when the task the splash waits for completes.
 */
interface AdLoadListener {
    val activity: SplashActivity

    fun onTaskComplete()
}
