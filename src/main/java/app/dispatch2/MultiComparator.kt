/*
 * Puts many unrelated orderings behind one Comparator and picks the branch from kind on every
 * call. Each branch casts both arguments to the type its kind expects, so a comparator built with
 * one kind must only be given values of that type. Kinds 0 to 7 compute the order here from sizes,
 * byte contents, file dates, names or fields. All higher kinds pass both values to static
 * comparison methods of other classes and return their result unchanged.
 */
package app.dispatch2

import android.util.Size
import io.bidmachine.ads.networks.gam.GAMLoader
import io.bidmachine.ads.networks.gam.GAMUnitData
import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.ads.networks.gam.VersionManager
import io.bidmachine.ads.networks.gam.versions.VersionWrapper
import io.bidmachine.ads.networks.gam_dynamic.InternalAd
import io.bidmachine.media3.common.Format
import io.bidmachine.media3.datasource.cache.CacheSpan
import io.bidmachine.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import io.bidmachine.media3.exoplayer.dash.BaseUrlExclusionList
import io.bidmachine.media3.exoplayer.dash.manifest.BaseUrl
import io.bidmachine.media3.exoplayer.offline.Download
import io.bidmachine.media3.exoplayer.trackselection.BaseTrackSelection
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector
import io.bidmachine.protobuf.Waterfall
import io.bidmachine.protobuf.rendering.Rendering
import java.io.File
import java.util.Comparator

/**
 * Compares two values with the ordering chosen by [kind].
 */
class MultiComparator(@JvmField val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(
        compare: Any?,
        compareTo: Any?,
    ): Int {
        when (kind) {
            // Orders sizes by pixel area, smaller first. Widths are widened to Long before
            // multiplying so large areas cannot overflow Int, and signum folds the difference to
            // -1, 0 or 1. For example, 1920x1080 (2073600) against 1280x720 (921600) gives 1.
            0 -> return java.lang.Long.signum(
                (compare as Size).width.toLong() * compare.height - (compareTo as Size).width.toLong() * compareTo.height
            )

            // Sorts ascending by each value's a field, using that field's own compareTo.
            1 -> return (compare as z.c_2).a.compareTo((compareTo as z.c_2).a)

            // Every pair ties, so a stable sort keeps the input order; the casts still throw for
            // values of another type.
            2 -> {
                compare as c1.c_2
                compareTo as c1.c_2
                return 0
            }

            3 -> {
                val bytes = compare as ByteArray
                val otherBytes = compareTo as ByteArray
                // Shorter arrays sort first; equal lengths compare byte by byte
                if (bytes.size != otherBytes.size) {
                    // For example, a 2-byte array against a 3-byte array returns -1 before any
                    // byte is read.
                    return bytes.size - otherBytes.size
                }
                for (index in bytes.indices) {
                    if (bytes[index] != otherBytes[index]) {
                        // Bytes are signed, so -1 sorts before 1 and the result here is -2; the
                        // subtraction is done on Int, so it cannot wrap.
                        return bytes[index] - otherBytes[index]
                    }
                }
                return 0
            }
            // The arguments are swapped, so newer files come first: lastModified 200 against 100
            // compares 100 to 200 and returns a negative number.
            4 -> return (compareTo as File).lastModified().compareTo((compare as File).lastModified())
            5 -> return (compare as za.f0_2).a.compareTo((compareTo as za.f0_2).a)
            // Compares only the first bb.a_2.f characters of each name; substring throws if a name
            // is shorter than that.
            6 -> return (compare as File).getName().substring(
                0,
                bb.a_2.f,
            ).compareTo((compareTo as File).getName().substring(0, bb.a_2.f))

            // The swapped arguments give reverse name order, so "b" sorts before "a".
            7 -> return (compareTo as File).getName().compareTo((compare as File).getName())
            // From here on both values are cast to nullable types and passed to a static method,
            // so null handling and the order both come from that method.
            8 -> return io.bidmachine.ads.networks.adaptiverendering.i_2.i(compare as Rendering.Phase?, compareTo as Rendering.Phase?)
            9 -> return GAMLoader.e(compare as GAMUnitData?, compareTo as GAMUnitData?)
            10 -> return GAMLoader.b(compare as InternalGAMAd?, compareTo as InternalGAMAd?)
            11 -> return VersionManager.a(compare as VersionWrapper?, compareTo as VersionWrapper?)
            12 -> return io.bidmachine.ads.networks.gam_dynamic.d_2.f(compare as InternalAd?, compareTo as InternalAd?)
            13 -> return io.bidmachine.ads.networks.gam_dynamic.b0_2.a(
                compare as io.bidmachine.ads.networks.gam_dynamic.versions.VersionWrapper?,
                compareTo as io.bidmachine.ads.networks.gam_dynamic.versions.VersionWrapper?
            )

            14 -> return io.bidmachine.ads.networks.gam_dynamic.f0_2.b(
                compare as Waterfall.Configuration.AdUnit?,
                compareTo as Waterfall.Configuration.AdUnit?
            )

            15 -> return LeastRecentlyUsedCacheEvictor.a(compare as CacheSpan?, compareTo as CacheSpan?)
            16 -> return BaseUrlExclusionList.a(compare as BaseUrl?, compareTo as BaseUrl?)
            // Kinds 17, 18 and 19 call the same method and so give the same order.
            17 -> return io.bidmachine.media3.exoplayer.offline.o_2.a(compare as Download?, compareTo as Download?)
            18 -> return io.bidmachine.media3.exoplayer.offline.o_2.a(compare as Download?, compareTo as Download?)
            19 -> return io.bidmachine.media3.exoplayer.offline.o_2.a(compare as Download?, compareTo as Download?)
            20 -> return BaseTrackSelection.a(compare as Format?, compareTo as Format?)
            // The List<Nothing> casts check only that each value is a List; the elements are not
            // checked here.
            21 -> return io.bidmachine.media3.exoplayer.trackselection.VideoTrackInfo.compareSelections(
                compare as List<Nothing>,
                compareTo as List<Nothing>
            )
            22 -> return io.bidmachine.media3.exoplayer.trackselection.TextTrackInfo.compareSelections(
                compare as List<Nothing>,
                compareTo as List<Nothing>
            )
            23 -> return DefaultTrackSelector.f(
                compare as Int?,
                compareTo as Int?
            )

            24 -> return DefaultTrackSelector.a(
                compare as Int?,
                compareTo as Int?
            )

            25 -> return io.bidmachine.media3.exoplayer.trackselection.AudioTrackInfo.compareSelections(
                compare as List<Nothing>,
                compareTo as List<Nothing>
            )
            // Kinds 26, 27 and 28 share VideoTrackInfo.a. Kind 29, any larger value and any
            // negative value fall through to VideoTrackInfo.b below.
            26 -> return io.bidmachine.media3.exoplayer.trackselection.VideoTrackInfo.a(
                compare as io.bidmachine.media3.exoplayer.trackselection.VideoTrackInfo?,
                compareTo as io.bidmachine.media3.exoplayer.trackselection.VideoTrackInfo?
            )

            27 -> return io.bidmachine.media3.exoplayer.trackselection.VideoTrackInfo.a(
                compare as io.bidmachine.media3.exoplayer.trackselection.VideoTrackInfo?,
                compareTo as io.bidmachine.media3.exoplayer.trackselection.VideoTrackInfo?
            )

            28 -> return io.bidmachine.media3.exoplayer.trackselection.VideoTrackInfo.a(
                compare as io.bidmachine.media3.exoplayer.trackselection.VideoTrackInfo?,
                compareTo as io.bidmachine.media3.exoplayer.trackselection.VideoTrackInfo?
            )

            else -> return io.bidmachine.media3.exoplayer.trackselection.VideoTrackInfo.b(
                compare as io.bidmachine.media3.exoplayer.trackselection.VideoTrackInfo?,
                compareTo as io.bidmachine.media3.exoplayer.trackselection.VideoTrackInfo?
            )
        }
    }
}
