/*
 * Runnable that calls the splash activity's openNextActivity when run; both type values lead to
 * that same call.
 */
package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.SplashActivity

public class SplashRunnable(private val activity: SplashActivity, private val type: Int) : Runnable {
   public override fun run() {
      when (this.type) {
         0 -> this.activity.openNextActivity()
         else -> this.activity.openNextActivity()
      }
   }
}
