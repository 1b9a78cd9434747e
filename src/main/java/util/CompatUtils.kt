/*
 * Collects independent Android helpers in one object that has no fields. They cover hex encoding,
 * handler creation, recursive file deletion, loading colours and attributes from XML, root-view
 * lookup, status-bar layout flags, emulator detection, list building, number parsing and camera
 * lens verification. loadComplexColor calls hasAttribute to decide whether the typed array is read
 * at all; otherwise the functions do not call one another. getRootView also consults
 * CrashShieldHandler state, and parseNumber takes its locale from i0_2.m() when that is non-null.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import androidx.camera.core.CameraSelector
import androidx.core.os.HandlerCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import cameracore.CameraRepository
import cameracore.Checks
import cameracore.LensSelector
import camerastate.MissingCameraException
import colors.ComplexColorValue
import com.facebook.internal.i0_2
import com.google.common.primitives.Ints
import org.xmlpull.v1.XmlPullParser
import shared.Logger
import shield.CrashShieldHandler
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.text.NumberFormat
import java.text.ParseException
import java.util.Collections
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

object CompatUtils {
    /**
     * Each byte becomes two lowercase hex digits, and a negative byte is printed as its unsigned
     * value. For example, -1 gives ff and 10 gives 0a.
     */
    fun toHex(bytes: ByteArray): String {
        val result = StringBuffer()
        for (b in bytes) result.append(String.format("%02x", b))
        return result.toString()
    }  
   
    /**
     * API 28+ uses HandlerCompat.createAsync. Older versions reach the platform's hidden Handler(Looper,
     * Callback, boolean) constructor by reflection, with true as the async flag. If reflection
     * fails, a plain Handler(looper) is returned.
     */
    fun createHandler(looper: Looper): Handler {

        val api = android.os.Build.VERSION.SDK_INT
        if (api >= 28) {
            return HandlerCompat.createAsync(looper)
        }
        return try {
            val clazz = Handler::class.java
            val constructor = clazz.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType!!
            )
            constructor.newInstance(looper, null, true)

        } catch (e: IllegalAccessException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) " + "constructor", e)
            Handler(looper)
        } catch (e: InstantiationException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) " + "constructor", e)
            Handler(looper)
        } catch (e: NoSuchMethodException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) " + "constructor", e)
            Handler(looper)
        } catch (e: InvocationTargetException) {
            // A throw from inside the constructor does not fall back to a plain Handler. Runtime
            // exceptions and errors are rethrown as they are, and any other cause is wrapped in a
            // RuntimeException.
            val cause = e.cause
            if (cause is RuntimeException) {
                throw cause
            }
            if (cause is Error) {
                throw cause
            }
            throw RuntimeException(cause)
        }

    }


    // Directories themselves are kept; only the files inside them are deleted.
    fun deleteRecursively(file: File): Boolean {
        var result = true
        // The result is false only when some directory, at any depth, cannot be listed. The return
        // value of each file's delete() does not affect it.
        if (file.isDirectory) {
            val files = file.listFiles()
            if (files == null) {
                return false
            }
            for (child in files) {
                // The infix and evaluates both sides, so the remaining children are still visited
                // after an earlier failure.
                result = result and deleteRecursively(child)
            }
        } else {
            file.delete()
        }
        return result
    }

      /**
       * This is declared as a member extension, so callers need CompatUtils as a receiver in
       * scope, for example inside with(CompatUtils), to call it on an owner.
       */
      fun LifecycleOwner.lifecycleScope(): LifecycleCoroutineScope {
          val lifecycle = this.lifecycle
          // One scope is kept per lifecycle. The lifecycle's scope slot is package-private in the
          // served library, so its own get-or-create is used.
          return lifecycle.coroutineScope
    }
    
    fun loadComplexColor(typedArray: TypedArray, parser: XmlPullParser, theme: Resources.Theme?, name: String, index: Int): ComplexColorValue {
        // This default is returned when the attribute is absent, when inflation throws, or when
        // inflate yields null.
        var colorStateList = ComplexColorValue(0, null, null)
        if (hasAttribute(parser, name)) {
            val tv = TypedValue()
            typedArray.getValue(index, tv)
            // A literal colour such as #FF0000 arrives as its ARGB int in tv.data and is used
            // directly.
            val isColorInt = tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT
            if (isColorInt) {
                 colorStateList = ComplexColorValue(tv.data, null, null)
            } else {
                val r =  typedArray.resources
                // Anything that is not a colour literal is treated as a colour resource reference,
                // and 0 is used when the entry holds no resource id.
                val resourceId = typedArray.getResourceId(index, 0)
                try {
                    return ComplexColorValue.inflate(r, resourceId, theme)?:colorStateList
                } catch (e: Exception) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
                }
            }
        }
        return colorStateList
    }

    fun getRootView(context: Activity?): View? {
        // Once CrashShieldHandler has disabled this class, null is returned without touching the window.
        // Any throw below is reported to CrashShieldHandler and also yields null.
        if (CrashShieldHandler.disabledClasses.contains(CompatUtils::class.java)) {
            return null
        }
        if (context == null) {
            return null
        }
        try {
            val window: Window? = context.getWindow()
            // A null window yields null; otherwise the top view of the decor hierarchy is
            // returned.
            return if (window == null) {
                null
            } else window.decorView.rootView
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(CompatUtils::class.java, e)
            return null
        }
    } 
    
    fun hasAttribute(parser: XmlPullParser, name: String?): Boolean {
        // Only attributes in the android namespace count, so an app-namespace attribute with the
        // same name gives false.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null
    }
    
    fun isEmulator(): Boolean {
        // A match on any single check is enough. The BRAND and DEVICE test binds as one term, so
        // both must start with generic.
        return (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || "google_sdk" == Build.PRODUCT)
    }
    fun <T> toArrayList(iterator: Iterator<T>): ArrayList<T> {
        val arrayList = ArrayList<T>()
        // Drains the iterator, so it is exhausted afterwards and cannot be reused.
        while (iterator.hasNext()) {
            arrayList.add(iterator.next())
        }
        return arrayList
    }  
    
    fun <E> newArrayList(vararg elements: E): ArrayList<E> {
        val capacity: Int = elements.size
        Checks.checkNonNegative(capacity, "arraySize")
        // Pads the element count by 5 plus 10%, e.g. 20 elements give 20 + 5 + 2 = 27 slots.
        // saturatedCast keeps the Long sum within Int range.
        val list = ArrayList<E>(Ints.saturatedCast(capacity + 5L + capacity / 10))
        Collections.addAll<E>(list, *elements)
        return list
    }   

    /**
     * Finds the first number-like run in the text and parses it with locale rules. For example,
     * with an English locale "Total: 12.50" matches "12.50" and gives 12.5.
     */
    fun parseNumber(textToFind: String): Double {
        val pattern =
             Pattern.compile("[-+]*\\d+([\\,\\.]\\d+)*([\\.\\,]\\d+)?", Pattern.MULTILINE)
        val matcher: Matcher = pattern.matcher(textToFind)

        var number: Double = 0.0
        try {
            if (matcher.find()) {
                val numberString = matcher.group(0)!!
                // The locale decides whether the comma or the dot is the decimal separator, so the
                // same match can give different values.
                val conversionLocale: Locale = i0_2.m() ?: Locale.getDefault()
                val numberFormat = NumberFormat.getNumberInstance(conversionLocale)
                // NumberFormat.parse stops at the first character it cannot use, so a match can be
                // read only in part rather than rejected. A match such as --5 throws a
                // ParseException.
                number = numberFormat.parse(numberString).toDouble()

            }
        } catch (e: ParseException) {

        }
        // 0.0 is returned both when nothing matches and when parsing fails, so it cannot be told
        // apart from a real zero in the text.
        return number
}       
    
    fun obtainAttributes(res: Resources, theme: Resources.Theme?, set: AttributeSet, attrs: IntArray): TypedArray {
        // Without a theme, values are read unthemed. With a theme, theme attributes resolve, but
        // no default style attribute or style resource is applied because both are 0.
        return if (theme == null) res.obtainAttributes(set, attrs) else theme.obtainStyledAttributes(
            set, attrs, 0, 0
        )
    }
     
    fun setLightStatusBar(window: Window, lightBar:Boolean) {

        // API 30+ is delegated to WindowCompat. Older versions set or clear only the three
        // layout flags, and every other existing systemUiVisibility bit is kept.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            // lightBar is passed as the decorFitsSystemWindows flag, so true keeps content inside
            // the system bars and false lets it draw behind them.
            WindowCompat.setDecorFitsSystemWindows(window,lightBar);
        } else {
            val decor = window.decorView
            var flags = decor.systemUiVisibility
            if (lightBar) {

                flags = flags and (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).inv()
            } else {

                // This branch mirrors the edge-to-edge case. For example, flags of 0 with lightBar
                // false become the STABLE, HIDE_NAVIGATION and FULLSCREEN layout bits.
                flags = flags or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
            decor.systemUiVisibility = flags
        }
    }
    
     @Throws(MissingCameraException::class)
     fun verifyCameraLensFacing(context: Context, provider: CameraRepository, cameraSelector: LensSelector?) {
        var lensFacingInteger: Int? = null
        // A selector whose lens facing is unknown, or cannot be read, skips verification entirely
        // by returning early.
        if (cameraSelector != null) {
             try {
                lensFacingInteger = cameraSelector.lensFacing()
                if (lensFacingInteger == null) {
                    Logger.logWarning("CameraValidator",
                        "No lens facing info in the availableCamerasSelector, don't verify the camera lens facing.")
                    return
                }
            } catch (e: IllegalStateException) {
                Logger.logException("CameraValidator",
                    "Cannot get lens facing from the availableCamerasSelector don't verify the camera lens facing.",
                    e)
                return
            }
        }

        Logger.logDebug("CameraValidator", "Verifying camera lens facing on ${Build.DEVICE}, lensFacingInteger: $lensFacingInteger")

        val packageManager = context.packageManager
        try {
            // With no selector, every lens the device advertises is checked. Otherwise only the
            // one matching lensFacingInteger is checked.
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA) &&
                (cameraSelector == null ||
                        lensFacingInteger == CameraSelector.LENS_FACING_BACK)) {

                 // Only existence matters here: the first match is discarded, and no match throws
                 // to the catch below.
                 LensSelector.backCamera.filter(provider.g())
                    .firstOrNull() ?: throw IllegalArgumentException("No available camera can be found")
            }

            // For example, a front-facing selector on a device without FEATURE_CAMERA_FRONT passes
            // both checks without filtering any camera.
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) &&
                (cameraSelector == null ||
                        lensFacingInteger == CameraSelector.LENS_FACING_FRONT)) {

                LensSelector.frontCamera.filter(provider.g())
                    .firstOrNull() ?: throw IllegalArgumentException("No available camera can be found")
            }
        } catch (e: IllegalArgumentException) {
            Logger.logError("CameraValidator",
                "Camera LensFacing verification failed, existing cameras: ${provider.g()}")
            // The original exception is kept as the cause of the checked MissingCameraException.
            throw MissingCameraException("Expected camera missing from device.", e)
        }
    }

}
