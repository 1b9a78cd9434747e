/*
 * Bridges a Play services Task to AdLoadListener: every completion, successful or failed, calls
 * onTaskComplete.
 */
package app.ads

import app.ui.handlers.AdLoadListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TaskCompleteListener(
    val listener: AdLoadListener,
    val callbackMode: Int
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        listener.onTaskComplete()
    }
}
