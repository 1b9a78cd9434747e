/*
 * Two view helpers: one starts an endless scale pulse on a view, the other replaces its background
 * with a horizontal gradient built from two color resources.
 */
package utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.content.ContextCompat
import com.veldaren.vault.hide.photo.video.R

/** Makes the view pulse gently (grow and shrink around its centre), to draw the eye to it. */
fun View.addScaleAnimation() {
    startAnimation(
        ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 700
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
    )
}

/** Gives the view the app's left-to-right gradient background. */
fun applyGradient(view: View) {
    // Replaces whatever background the view had, with colorPrimaryDark at the left edge and
    // colorPrimary at the right.
    view.background = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(
            ContextCompat.getColor(view.context, R.color.colorPrimaryDark),
            ContextCompat.getColor(view.context, R.color.colorPrimary),
        )
    )
}
