/*
 * Serves LanguageActivity as both a view-binding factory and a save-and-continue action. With code
 * 0 it inflates activity_language and builds an ActivityLanguageBinding, throwing with the
 * resource name of any missing view. With any other code it stores the chosen language position
 * and moves the activity on. LanguageClickListener passes instances with codes 1 to 4 to the ad
 * helpers, which is why the class also implements AdCompletionCallback.
 */
package app.ui.handlers

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import callbacks.AdCompletionCallback
import androidx.recyclerview.widget.RecyclerView
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.databinding.ActivityLanguageBinding
import com.veldaren.vault.hide.photo.video.ui.activitys.LanguageActivity

/**
 * Action lambda for LanguageActivity
 */
class LanguageActionLambda(
    private val activity: LanguageActivity,
    private val action: Int
) : () -> Any, AdCompletionCallback {

    override fun invoke(): Any {
        when (action) {
            0 -> {
                val view = activity.layoutInflater.inflate(R.layout.activity_language, null, false)
                val i = R.id.btn_back
                val btnBack = view.findViewById<ImageView?>(i)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(i)}"
                    )

                val i2 = R.id.btn_done
                val btnDone = view.findViewById<ImageView?>(i2)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(i2)}"
                    )

                val i3 = R.id.fl_native
                val flNative = view.findViewById<FrameLayout?>(i3)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(i3)}"
                    )

                val i4 = R.id.rv_language
                val rcLanguage = view.findViewById<RecyclerView?>(i4)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(i4)}"
                    )

                // The root cast requires the layout's top element to be a LinearLayout. The four
                // children are passed in the constructor's positional order.
                return ActivityLanguageBinding(
                    view as LinearLayout,
                    btnBack, btnDone, flNative, rcLanguage
                )
            }

            else -> {
                // Codes 1 to 4 all end here, so those numbers only tell the callers' ad calls
                // apart.
                saveLanguageAndFinish()
                return Unit
            }
        }
    }

    fun saveLanguageAndFinish() {
        // The preferences file is named after the package, and position_language is the same key
        // that LanguageClickListener writes, so both paths store the same value. apply commits
        // asynchronously, so navigateNext does not wait for the disk write.
        val pref = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
        pref.edit().putInt("position_language", activity.selectedPosition).apply()
        activity.navigateNext()
    }
}
