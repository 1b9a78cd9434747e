package androidx.activity

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver

class n_2(
    @JvmField val f: s_2
) : l_2, ViewTreeObserver.OnDrawListener, Runnable {

    @JvmField var c: Runnable? = null

    // The draw listener is dropped once this moment has passed without a pending runnable
    @JvmField val b: Long = SystemClock.uptimeMillis() + 10000
    @JvmField var d = false

    fun a(view: View) {
        // d keeps the listener from being added twice.
        if (!d) {
            d = true
            view.viewTreeObserver.addOnDrawListener(this)
        }
    }

    override fun execute(runnable: Runnable) {
        // A second execute before the next draw replaces the first runnable, which then never
        // runs.
        c = runnable
        val decor = f.window.decorView
        if (d) {
            // invalidate is only legal on the main thread; other threads use postInvalidate.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decor.invalidate()
            } else {
                decor.postInvalidate()
            }
        } else {
            // Without a draw listener, the runnable runs on the next animation frame through case
            // 0 of m_2.
            decor.postOnAnimation(m_2(this, 0))
        }
    }

    override fun onDraw() {
        val pending = c
        if (pending != null) {
            pending.run()
            c = null
            val fullyDrawnReporter = f.fullyDrawnReporter
            val reporterFullyDrawn = synchronized(fullyDrawnReporter.b) { fullyDrawnReporter.c }
            if (reporterFullyDrawn) {
                d = false
                // Removal is posted because an OnDrawListener cannot be removed from inside
                // onDraw.
                f.window.decorView.post(this)
            }
        } else if (SystemClock.uptimeMillis() > b) {
            d = false
            f.window.decorView.post(this)
        }
    }

    override fun run() {
        f.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
