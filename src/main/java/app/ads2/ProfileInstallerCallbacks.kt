/*
 * Gathers many small callback implementations in one class, with the mode integer choosing
 * behaviour in the methods that branch on it: A either sets a flag or toggles event tracking, and
 * createModelLoader picks one of three loaders. Most other members return fixed answers, check
 * MRAID commands, write GIF data to a file, log Profile Installer results or turn a profile JSON
 * response into a profile object. The secondary constructors ignore their arguments and only fix
 * mode at 8, 25 or 9; mode is the only state held.
 */
package app.ads2

import android.graphics.Bitmap
import android.graphics.Path
import android.net.Uri
import android.util.Log
import app.animation.AnimationFrame
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import app.callback.LoaderCallback
import app.decode.DecodeCallbacks
import app.decode.DecodeListener
import com.bumptech.glide.load.Options
import app.encode.FileEncoder
import app.events.EventTracker
import com.bumptech.glide.util.pool.FactoryPools
import com.bumptech.glide.load.resource.gif.GifDrawable
import app.keyframes.KeyframeSource
import app.loader.DelegatingLoader
import app.loader.Loader
import app.loader.LoaderFactory
import app.loader.LoaderRegistry
import app.loader.SimpleLoader
import app.loader.UriLoader
import app.mraid.CommandFilter
import app.mraid.MraidCommands
import app.profile.InstallListener
import app.resource.ResourceEntry
import com.bumptech.glide.load.engine.Resource
import shield.CrashShieldHandler
import app.time.Clock
import app.transform.KeyframesWrapper
import com.bumptech.glide.util.ByteBufferUtil
import com.facebook.internal.h0_2
import com.facebook.internal.o_2
import com.facebook.n_2
import java.io.File
import java.io.IOException
import java.io.InputStream
import org.json.JSONObject

class ProfileInstallerCallbacks(
    var mode: Int
) : InstallListener, KeyframeSource, DecodeCallbacks, FactoryPools.Factory<Any>, LoaderFactory, KeyframesWrapper,
    FileEncoder, DecodeListener, CommandFilter, o_2, h0_2 {

    constructor() : this(8)

    /**
     * The clock is not stored; this overload only yields mode 25.
     */
    constructor(clock: Clock) : this(25)

    constructor(o: Any) : this(9)

    /**
     * Drops the first eight characters, e.g. "abcdefghijkl" gives "ijkl"; input shorter than eight
     * characters throws StringIndexOutOfBoundsException.
     */
    override fun stripPrefix(s: String): String = s.substring(8)

    override fun isAllowedAction(s: String): Boolean = MraidCommands.supported.contains(s)

    /**
     * Checks only that the required keys are present, never their values; e.g. "open" with a url
     * key passes, "open" with an empty map fails, and any command not named here, such as "close",
     * passes.
     */
    override fun isValidCommand(
        command: String,
        params: HashMap<*, *>
    ): Boolean = when (command) {
        "playVideo", "open" -> params.containsKey("url")
        "setOrientationProperties" -> params.containsKey("allowOrientationChange") && params.containsKey("forceOrientation")
        "setResizeProperties" -> params.containsKey("width") && params.containsKey("height") && params.containsKey("offsetX") && params.containsKey("offsetY") && params.containsKey("customClosePosition") && params.containsKey("allowOffscreen")
        "useCustomClose" -> params.containsKey("useCustomClose")
        else -> true
    }

    override fun onDataReady(data: Any?) {}

    override fun getProgress(): Float { return 0.0f }

    /**
     * Mode 27 only ever sets n_2.l to true and ignores false; every other mode writes the flag
     * into EventTracker.enabled in both directions.
     */
    override fun A(enabled: Boolean) {
        when (this.mode) {
            27 -> if (enabled) {
                n_2.l = true
            }
            else -> if (enabled) {
                // Skipped while the tracker is marked as crashing; failures are reported instead of thrown
                if (!CrashShieldHandler.disabledClasses.contains(EventTracker::class.java)) {
                    try {
                        EventTracker.enabled.set(true)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(EventTracker::class.java, e)
                    }
                }
            } else {
                if (!CrashShieldHandler.disabledClasses.contains(EventTracker::class.java)) {
                    try {
                        EventTracker.enabled.set(false)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(EventTracker::class.java, e)
                    }
                }
            }
        }
    }

    override fun getCurrentKeyframe(): AnimationFrame {
        throw IllegalStateException("not implemented")
    }

    override fun getEncodeType(options: Options): Int { return 1 }

    override fun isEmpty(): Boolean { return true }

    override fun o(error: com.facebook.h_2?) { Log.e("b0", "Got unexpected exception: $error") }

    override fun onFailure(e: Throwable) {}

    /**
     * Writes a read-only view of the drawable's backing buffer straight to the file, so the stored
     * bytes are saved without re-encoding and the drawable's own buffer position is left alone.
     */
    override fun encodeGif(resource: Any, file: File, options: Options): Boolean {
        val gif = (resource as Resource<*>).get() as GifDrawable
        return try {
            ByteBufferUtil.toFile(gif.buffer.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            // Only IOException is turned into false; a resource that is not a GifDrawable throws
            // ClassCastException.
            false
        }
    }

    override fun canRecycle(f: Float): Boolean = false

    override fun getAspectRatio(): Float { return 1.0f }

    /**
     * Mode 13 gives a DelegatingLoader whose callback wraps this instance and mode 14 a
     * SimpleLoader; every other mode falls through to a UriLoader over what the registry builds
     * for Uri to InputStream.
     */
    override fun createModelLoader(registry: LoaderRegistry): Loader {
        when (this.mode) {
            13 -> {
                return DelegatingLoader(LoaderCallback(this, 20), 0)
            }
            14 -> {
                return SimpleLoader(0)
            }
            else -> {}
        }
        return UriLoader(registry.build(Uri::class.java, InputStream::class.java), 0)
    }

    override fun onBitmapDecoded(bitmap: Bitmap, store: BitmapPool) {}

    override fun onBoundsReady() {}

    /**
     * A new ResourceEntry is made on each call, so pooled objects are never shared instances from
     * here.
     */
    override fun create(): Any = ResourceEntry()

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so for them data must be
     * a Throwable or null or the cast throws; other codes log at debug level, and an unlisted code
     * such as 9 logs an empty message.
     */
    override fun onResult(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    companion object {
        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)

            return path
        }

        /**
         * Builds a trigger name given the table and the operation.
         * 在给定表和操作的情况下构建触发器名称。
         * @param tableName The table being observed.
         * @param triggerType The trigger type
         * @return The name of the trigger.
         */
        @JvmStatic
        fun buildTriggerName(tableName: String, triggerType: String): String {
            // E.g. table "user" and type "INSERT" give
            // `room_table_modification_trigger_user_INSERT` with the backticks kept, so the name
            // can sit in SQL as a quoted identifier.
            return "`room_table_modification_trigger_${tableName}_$triggerType`"
        }
    }

    /**
     * A missing id stops here with a warning and nothing is stored; otherwise the name fields fall
     * back to empty strings through optString, link becomes a Uri only when present, and the built
     * profile is passed to c0_2.j().w with true.
     */
    override fun j(response: JSONObject) {
        val userId = response.optString("id", null)
        if (userId == null) {
            Log.w("b0", "No user ID returned on Me request")
            return
        }
        val linkUri = response.optString("link", null)
        val currentProfile = com.facebook.b0_2(
            userId, response.optString("first_name"),
            response.optString("middle_name"), response.optString("last_name"),
            response.optString("name"),
            if (linkUri != null) Uri.parse(linkUri) else null
        )
        com.facebook.c0_2.j().w(currentProfile, true)
    }

    override fun isSupportedScale(p0: Float): Boolean {
        throw IllegalStateException("not implemented")
    }
}
