// Stand-in for the privacy-sandbox ads library's MeasurementManager (androidx.privacysandbox.ads, not
// served here): the attribution calls an implementation gives.
package app.measurement

import android.net.Uri
import android.view.InputEvent

abstract class MeasurementBase {
    abstract suspend fun getMeasurementApiStatus(): Int

    abstract suspend fun registerTrigger(trigger: Uri)

    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)
}
