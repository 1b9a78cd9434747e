/*
 * Checks that RoundedCornersTransformation caches exactly like Glide's RoundedCorners of radius
 * 10. It must produce the same disk-cache key bytes and the same hash code, and equal a new
 * instance.
 */
package app.transform

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.security.MessageDigest

class RoundedCornersTransformationTest {

    /**
     * Feeds whatever update writes into SHA-256, so two cache keys can be compared as byte lists.
     */
    private fun key(update: (MessageDigest) -> Unit): List<Byte> =
        MessageDigest.getInstance("SHA-256").also(update).digest().toList()

    @Test
    fun cachesAsGlideRoundedCornersOfRadiusTen() {
        val transformation = RoundedCornersTransformation()
        assertEquals(key { RoundedCorners(10).updateDiskCacheKey(it) }, key { transformation.updateDiskCacheKey(it) })
        // Radius 11 gives a different key, which shows the match is tied to radius 10 and not to
        // any RoundedCorners.
        assertNotEquals(key { RoundedCorners(11).updateDiskCacheKey(it) }, key { transformation.updateDiskCacheKey(it) })
        assertEquals(RoundedCorners(10).hashCode(), transformation.hashCode())
        assertEquals(RoundedCornersTransformation(), transformation)
    }
}
