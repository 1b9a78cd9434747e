/*
 * Produces splash-screen results chosen by type: 0 inflates activity_splash and builds its view
 * binding, and every other type calls openNextActivity and returns Unit.
 */
package app.ui.handlers

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.SplashActivity
import com.veldaren.vault.hide.photo.video.databinding.ActivitySplashBinding

public class SplashBindingFactory(private val activity: SplashActivity, private val type: Int) : Function0<Any> {
   public override operator fun invoke(): Any {
      return when (this.type) {
         0 -> {
            // Inflates the splash layout and binds its required views
            val view = this.activity.layoutInflater.inflate(R.layout.activity_splash, null, false)
            // id tracks which view is being looked up, so a failed lookup reports that view. For
            // example, a missing tv_load_ads is reported as tv_load_ads, because id moves on only
            // after the guideline has been found.
            var id = R.id.guideline
            val guideline = view.findViewById<Guideline>(R.id.guideline)
            if (guideline != null) {
               id = R.id.tv_load_ads
               val tvLoadAds = view.findViewById<TextView>(R.id.tv_load_ads)
               if (tvLoadAds != null) {
                  // The root view is cast to ConstraintLayout, so a layout with a different root
                  // type throws ClassCastException here.
                  return ActivitySplashBinding(view as ConstraintLayout, guideline, tvLoadAds)
               }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
         }
         1 -> {
            this.activity.openNextActivity()
            Unit
         }
         else -> {
            this.activity.openNextActivity()
            Unit
         }
      }
   }
}
