package app.ui.handlers

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.bumptech.glide.d_2
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.SplashActivity
import databinding.ActivitySplashBinding

/**
 * Type 0 builds the splash view binding; other types open the next activity and return Unit.
 */
public class SplashBindingFactory(private val activity: SplashActivity, private val type: Int) : Function0<Any> {
   public override operator fun invoke(): Any {
      return when (this.type) {
         0 -> {
            // Inflates the splash layout and binds its required views
            val view = this.activity.layoutInflater.inflate(R.layout.activity_splash, null, false)
            // id follows the view being checked, so the exception names whichever required view is
            // missing.
            var id = R.id.guideline
            // The guideline is checked only for presence; the binding keeps just the root and
            // tv_load_ads.
            if (d_2.i<Guideline>(R.id.guideline, view) != null) {
               id = R.id.tv_load_ads
               val tvLoadAds = d_2.i<TextView>(R.id.tv_load_ads, view)
               if (tvLoadAds != null) {
                  return ActivitySplashBinding(view as ConstraintLayout, tvLoadAds)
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
