/*
 * Handles taps on the recovery attempt-limit screen, with the constructor's option choosing the
 * action. Option 0 triggers back handling and writes nothing. Every other value selects one of
 * four rows, giving it ic_tick and color_primary while the other three get ic_untick and
 * color_text_bold. It then saves that row's limit in the package-named private preferences.
 */
package app.ui.handlers

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.ui.activitys.RecoveryPasswordActivity

// Marks the chosen attempt limit and stores it under "time_attempts"
class RecoveryPasswordClickListener(
    private val activity: RecoveryPasswordActivity,
    private val option: Int
) : View.OnClickListener {
    /**
     * Each branch sets all four ticks and all four label colors, so the screen ends up right
     * whatever row was selected before. No branch reads the previous state.
     */
    override fun onClick(view: View?) {
        // Option 1 stores 0, 2 stores 3, 3 stores 5, and any other nonzero value stores 10, so an
        // option of 7 selects the ten-attempt row.
        when (option) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                activity.binding.ivTick0.setImageResource(R.drawable.ic_tick)
                activity.binding.ivTick3.setImageResource(R.drawable.ic_untick)
                activity.binding.ivTick5.setImageResource(R.drawable.ic_untick)
                activity.binding.ivTick10.setImageResource(R.drawable.ic_untick)

                // Colors are resolved to int values through ContextCompat, since setTextColor
                // takes a color value rather than a resource id.
                activity.binding.tvAttempts0.setTextColor(ContextCompat.getColor(activity, R.color.color_primary))
                activity.binding.tvAttempts3.setTextColor(ContextCompat.getColor(activity, R.color.color_text_bold))
                activity.binding.tvAttempts5.setTextColor(ContextCompat.getColor(activity, R.color.color_text_bold))
                activity.binding.tvAttempts10.setTextColor(ContextCompat.getColor(activity, R.color.color_text_bold))

                // apply() writes to disk asynchronously and returns at once, but the in-memory
                // preferences already hold the new value, so a read right after sees 0.
                activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE).edit()
                    .putInt("time_attempts", 0).apply()
            }

            // Same pattern as option 1, with the tick and primary color moved to the three-attempt
            // row.
            2 -> {
                activity.binding.ivTick0.setImageResource(R.drawable.ic_untick)
                activity.binding.ivTick3.setImageResource(R.drawable.ic_tick)
                activity.binding.ivTick5.setImageResource(R.drawable.ic_untick)
                activity.binding.ivTick10.setImageResource(R.drawable.ic_untick)

                activity.binding.tvAttempts0.setTextColor(ContextCompat.getColor(activity, R.color.color_text_bold))
                activity.binding.tvAttempts3.setTextColor(ContextCompat.getColor(activity, R.color.color_primary))
                activity.binding.tvAttempts5.setTextColor(ContextCompat.getColor(activity, R.color.color_text_bold))
                activity.binding.tvAttempts10.setTextColor(ContextCompat.getColor(activity, R.color.color_text_bold))

                activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE).edit()
                    .putInt("time_attempts", 3).apply()
            }

            // Same pattern again, for the five-attempt row.
            3 -> {
                activity.binding.ivTick0.setImageResource(R.drawable.ic_untick)
                activity.binding.ivTick3.setImageResource(R.drawable.ic_untick)
                activity.binding.ivTick5.setImageResource(R.drawable.ic_tick)
                activity.binding.ivTick10.setImageResource(R.drawable.ic_untick)

                activity.binding.tvAttempts0.setTextColor(ContextCompat.getColor(activity, R.color.color_text_bold))
                activity.binding.tvAttempts3.setTextColor(ContextCompat.getColor(activity, R.color.color_text_bold))
                activity.binding.tvAttempts5.setTextColor(ContextCompat.getColor(activity, R.color.color_primary))
                activity.binding.tvAttempts10.setTextColor(ContextCompat.getColor(activity, R.color.color_text_bold))

                activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE).edit()
                    .putInt("time_attempts", 5).apply()
            }

            else -> {
                // Reached for option values of 4 and above and for negatives, ticking the
                // ten-attempt row.
                activity.binding.ivTick0.setImageResource(R.drawable.ic_untick)
                activity.binding.ivTick3.setImageResource(R.drawable.ic_untick)
                activity.binding.ivTick5.setImageResource(R.drawable.ic_untick)
                activity.binding.ivTick10.setImageResource(R.drawable.ic_tick)

                activity.binding.tvAttempts0.setTextColor(ContextCompat.getColor(activity, R.color.color_text_bold))
                activity.binding.tvAttempts3.setTextColor(ContextCompat.getColor(activity, R.color.color_text_bold))
                activity.binding.tvAttempts5.setTextColor(ContextCompat.getColor(activity, R.color.color_text_bold))
                activity.binding.tvAttempts10.setTextColor(ContextCompat.getColor(activity, R.color.color_primary))

                // The stored number matches the label of the selected row, not the option number:
                // option 1 stored 0, and this branch stores 10.
                activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE).edit()
                    .putInt("time_attempts", 10).apply()
            }
        }
    }
}
