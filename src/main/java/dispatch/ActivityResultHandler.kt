/*
 * Result callback for screens launched from MainActivity. The result itself is ignored; the home
 * screen is refreshed from preferences and the database.
 */
package dispatch

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.veldaren.vault.hide.photo.video.ui.activitys.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.ViewUtils

/**
 * Back on the home screen from a screen it opened: the warning row goes once a security question
 * is saved, and the counts reload. kind is not read.
 */
class ActivityResultHandler(private val activity: MainActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE).getBoolean("is_security_question", false)) {
            ViewUtils.hide(activity.binding.llWarningContainer)
        }
        // Launched on Dispatchers.Main because loadData sets LiveData; its database read still
        // moves to the view model's io.
        activity.viewModel.viewModelScope.launch(Dispatchers.Main) { activity.viewModel.loadData() }
    }
}
