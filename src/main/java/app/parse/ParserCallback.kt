/*
 * A fun interface, so a lambda can serve wherever a single parser is tried.
 */
package app.parse

import com.bumptech.glide.load.ImageHeaderParser

/**
 * Reads an image's EXIF orientation with one parser (-1 when that parser cannot tell).
 */
fun interface ParserCallback {
    fun getOrientation(parser: ImageHeaderParser): Int
}
