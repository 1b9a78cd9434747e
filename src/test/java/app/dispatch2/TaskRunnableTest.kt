/*
 * Tests that TaskRunnable kind 5 hands a save failure to the OnImageSavedCallback inside an
 * x.ImageSaver, as an ImageCaptureException.
 */
package app.dispatch2

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class TaskRunnableTest {

    private class SavedCallback : ImageCapture.OnImageSavedCallback {
        val errors = ArrayList<ImageCaptureException>()
        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {}
        override fun onError(exception: ImageCaptureException) {
            errors.add(exception)
        }
    }

    @Test
    fun aSaveErrorReachesTheSavedCallback() {
        val callback = SavedCallback()
        val cause = RuntimeException("disk full")
        // FILE_IO_FAILED must map to ImageCapture.ERROR_FILE_IO, keeping the message and the exact
        // cause object.
        TaskRunnable(x.ImageSaver(callback), x.SaveError.FILE_IO_FAILED, "Failed to write", cause, 5).run()
        // A null error kind with a null cause must still reach the callback, with code 0.
        TaskRunnable(x.ImageSaver(callback), null, "Other", null, 5).run()

        assertEquals(2, callback.errors.size)
        assertEquals(ImageCapture.ERROR_FILE_IO, callback.errors[0].imageCaptureError)
        assertEquals("Failed to write", callback.errors[0].message)
        assertSame(cause, callback.errors[0].cause)
        assertEquals(0, callback.errors[1].imageCaptureError)
    }
}
