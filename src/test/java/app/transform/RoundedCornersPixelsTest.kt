/*
 * Runs a solid red 40×40 bitmap through RoundedCornersTransformation and reads back pixels.
 * Opposite corner pixels must end fully transparent, while the centre and the middle of the top
 * edge stay exactly red.
 */
package app.transform

import android.graphics.Bitmap
import android.graphics.Color
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoundedCornersPixelsTest {

    @Test
    fun cornersBecomeTransparentAndTheRestKeepsItsColour() {
        val source = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val result = RoundedCornersTransformation().transform(BitmapPoolAdapter(), source, 40, 40)

        assertEquals(40, result.width)
        assertEquals(0, Color.alpha(result.getPixel(0, 0)))
        assertEquals(0, Color.alpha(result.getPixel(39, 39)))
        assertEquals(Color.RED, result.getPixel(20, 20))
        // The edges away from the corners are not cut.
        assertEquals(Color.RED, result.getPixel(20, 0))
    }
}
