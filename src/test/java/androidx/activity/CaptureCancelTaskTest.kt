/*
 * Runs LibraryTaskRunnable kind 14 on a request and checks, through a recording save callback,
 * that it reports an error and never a saved image.
 */
package androidx.activity

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import core.CaptureRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

/** LibraryTaskRunnable case 14 cancels a capture request: its callback must hear the cancellation. */
class CaptureCancelTaskTest {

    @Test
    fun cancelledRequestReportsTheErrorToItsCallback() {
        // Set from inside the callback. It stays null if onError is never called, which
        // assertNotNull then catches.
        var error: ImageCaptureException? = null
        val request = CaptureRequest(object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                throw AssertionError("a cancelled capture saves nothing")
            }

            override fun onError(exception: ImageCaptureException) {
                error = exception
            }
        })
        // run is called directly, so the callback must be invoked synchronously within it for
        // error to be set before the asserts.
        LibraryTaskRunnable(request, 14).run()
        assertNotNull(error)
        // Both the code, 0, and the exact message text are pinned.
        assertEquals(0, error!!.imageCaptureError)
        assertEquals("Request is canceled", error!!.message)
    }
}
