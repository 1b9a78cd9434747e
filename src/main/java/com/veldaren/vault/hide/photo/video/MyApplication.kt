/*
 * Sets up the app process and adapts every activity it starts. On start it checks the Hilt
 * component's type once, stores itself in Vault.context, forces light mode, starts the Adjust SDK
 * and Mobile Ads, and then registers itself for activity lifecycle callbacks. From then on, each
 * new activity gets the language saved in shared preferences. Adjust is told about every resume
 * and pause.
 */
package com.veldaren.vault.hide.photo.video

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.veldaren.vault.hide.photo.video.R
import c6.ApplicationComponent
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import androidx.appcompat.app.AppCompatDelegate
import dagger.hilt.internal.GeneratedComponentManager
import xb.ComponentSupplierLambda
import app.helper.ContentHelper
import app.ads3.AdInitListener
import com.google.android.gms.ads.MobileAds
import com.veldaren.vault.hide.photo.video.ui.activitys.Vault
import java.util.Locale

class MyApplication : Application(), Application.ActivityLifecycleCallbacks, GeneratedComponentManager<Any?> {

    /**
     * The manager is built along with the application, and generatedComponent returns whatever it
     * supplies.
     */
    private val hiltComponentManager: ApplicationComponentManager =
        ApplicationComponentManager(ComponentSupplierLambda(this, 25))
    private var injected = false
    override fun generatedComponent(): Any? {
        return hiltComponentManager.generatedComponent()
    }

    /**
     * The injected flag makes a second call do nothing; the cast throws ClassCastException if the
     * component is not an ApplicationComponent.
     */
    private fun injectOnce() {
        if (!injected) {
            injected = true
            // The application has no injected members; only the component type is checked
            generatedComponent() as ApplicationComponent
        }
    }

    override fun onCreate() {
        injectOnce()
        super.onCreate()
        // Vault.context is set to the application object, which lives as long as the process.
        Vault.context = this
        // The app stays in light mode whatever the system theme is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)


        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION

        val appToken = getString(R.string.adjust_key)

        val adjustConfig = AdjustConfig(this, appToken, environment)
        adjustConfig.setLogLevel(LogLevel.WARN)

        Adjust.onCreate(adjustConfig)
        MobileAds.initialize(this, AdInitListener())
        // Registration comes last, so the callbacks below only see activities created after
        // start-up.
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The preferences file is named after the package.
        val prefs = getSharedPreferences(packageName, MODE_PRIVATE)

        // A missing key counts as 0, the first language. A value of -1 also falls back to the
        // first item. Any other value is an index: 2 picks the third item's code. An index past
        // the list end throws IndexOutOfBoundsException.
        if (prefs.getInt("position_language", 0) == -1) {
            val locale = Locale(ContentHelper.getLanguageItems(this)[0].code)
            Locale.setDefault(locale)


            val configuration =
                activity.resources.configuration
            configuration.setLocale(locale)

            // This callback runs from the activity's own super.onCreate, so views inflated after
            // that use the new locale.
            activity.resources.updateConfiguration(
                configuration,
                activity.resources.displayMetrics
            )
        } else {
            val locale =
                Locale(ContentHelper.getLanguageItems(this)[prefs.getInt("position_language", 0)].code)

            Locale.setDefault(locale)

            val configuration =
                activity.resources.configuration
            configuration.setLocale(locale)
            activity.resources.updateConfiguration(
                configuration,
                activity.resources.displayMetrics
            )
        }

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }


}
