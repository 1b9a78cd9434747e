/*
 * Runs a fully-drawn report task in step with drawing. viewCreated attaches this object as a draw
 * listener, execute stores the task and forces a redraw, and onDraw runs the task on the next
 * frame. Once the activity's reporter is done, or ten seconds pass with nothing pending, this
 * object is posted to the decor view, and its run detaches the listener.
 */
package androidx.activity

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver

class FullyDrawnExecutor(
    @JvmField val activity: s_2
) : ReportFullyDrawnExecutor, ViewTreeObserver.OnDrawListener, Runnable {

    /**
     * Holds only the latest task. Both onDraw and LibraryTaskRunnable case 0 run it and then clear
     * it.
     */
    @JvmField var currentRunnable: Runnable? = null

    // The draw listener is dropped once this moment has passed without a pending runnable
    @JvmField val endWatchTimeMillis: Long = SystemClock.uptimeMillis() + 10000
    /**
     * True from attaching until removal is scheduled. execute relies on it to choose between a
     * redraw and a post to the next animation frame.
     */
    @JvmField var onDrawScheduled = false

    fun viewCreated(view: View) {
        // onDrawScheduled keeps the listener from being added twice.
        if (!onDrawScheduled) {
            onDrawScheduled = true
            view.viewTreeObserver.addOnDrawListener(this)
        }
    }

    override fun execute(runnable: Runnable) {
        // A second execute before the next draw replaces the first runnable, which then never
        // runs.
        currentRunnable = runnable
        val decor = activity.window.decorView
        if (onDrawScheduled) {
            // invalidate is only legal on the main thread; other threads use postInvalidate.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decor.invalidate()
            } else {
                decor.postInvalidate()
            }
        } else {
            // Without a draw listener, the runnable runs on the next animation frame through case
            // 0 of LibraryTaskRunnable.
            decor.postOnAnimation(LibraryTaskRunnable(this, 0))
        }
    }

    override fun onDraw() {
        val pending = currentRunnable
        if (pending != null) {
            pending.run()
            currentRunnable = null
            val fullyDrawnReporter = activity.fullyDrawnReporter
            // The reporter's c flag is read while holding its b lock. While c stays false, the
            // listener stays attached for later tasks.
            val reporterFullyDrawn = synchronized(fullyDrawnReporter.b) { fullyDrawnReporter.c }
            if (reporterFullyDrawn) {
                onDrawScheduled = false
                // Removal is posted because an OnDrawListener cannot be removed from inside
                // onDraw.
                activity.window.decorView.post(this)
            }
        } else if (SystemClock.uptimeMillis() > endWatchTimeMillis) {
            // Example: built at uptime 5000 ms, the deadline is 15000 ms, so a draw at 15001 ms
            // with nothing pending detaches the listener.
            onDrawScheduled = false
            activity.window.decorView.post(this)
        }
    }

    override fun run() {
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
