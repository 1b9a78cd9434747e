/*
 * Serves the intro screen, chosen by kind: kind 0 inflates the intro layout and returns its
 * binding, while every other kind opens the calculator password screen in set-password mode and
 * closes the intro. The return type is Any because kind 0 returns a binding and the other kinds
 * return Unit.
 */
package app.ui.handlers

import android.content.Intent
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.ViewBindings
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.CalculatorPasswordActivity
import com.veldaren.vault.hide.photo.video.ui.activitys.IntroActivity
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.veldaren.vault.hide.photo.video.databinding.ActivityIntroBinding

class IntroPageAction(private val activity: IntroActivity, private val kind: Int) : () -> Any {
    /**
     * Calling finish() after startActivity keeps the intro off the back stack, so pressing back on
     * the password screen does not return here.
     */
    private fun changePage() {
        val intent = Intent(activity, CalculatorPasswordActivity::class.java)
        intent.putExtra("KEY_PASSWORD", "SET_PASSWORD")
        activity.startActivity(intent)
        activity.finish()
    }

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Inflates the intro layout and binds its views
                val view = activity.layoutInflater.inflate(R.layout.activity_intro, null, false)
                // id follows the view being looked up, so a failed lookup names the first missing
                // view; for example, if dot is absent, id stays R.id.dot.
                var id = R.id.btn_next
                val btnNext = ViewBindings.findChildViewById(R.id.btn_next, view) as TextView?
                if (btnNext != null) {
                    id = R.id.dot
                    val dot = ViewBindings.findChildViewById(R.id.dot, view) as DotsIndicator?
                    if (dot != null) {
                        id = R.id.fl_native
                        val flNative = ViewBindings.findChildViewById(R.id.fl_native, view) as FrameLayout?
                        if (flNative != null) {
                            id = R.id.fl_native_max
                            val flNativeMax = ViewBindings.findChildViewById(R.id.fl_native_max, view) as FrameLayout?
                            if (flNativeMax != null) {
                                id = R.id.vp_intro
                                val vpIntro = ViewBindings.findChildViewById(R.id.vp_intro, view) as ViewPager2?
                                if (vpIntro != null) {
                                    // Reached only when all five children exist; the root is cast
                                    // to LinearLayout and throws ClassCastException if the layout
                                    // root is another type.
                                    return ActivityIntroBinding(
                                        view as LinearLayout,
                                        btnNext,
                                        dot,
                                        flNative,
                                        flNativeMax,
                                        vpIntro
                                    )
                                }
                            }
                        }
                    }
                }
                // Turns the failing id into its full resource name for the error message.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            1 -> {
                changePage()
            }

            else -> {
                changePage()
            }
        }
        return Unit
    }
}
