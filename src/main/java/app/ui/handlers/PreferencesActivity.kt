/*
 * Adds a getter for the app's preference file to BaseActivity.
 */
package app.ui.handlers

import android.content.SharedPreferences

/**
 * Base of the screens that read the app's settings: preferences is the app's preference file,
 * the one every screen writes under the package name.
 */
open class PreferencesActivity : BaseActivity() {
    /**
     * The file is looked up on each read, in private mode; the platform returns the same instance
     * for the same name.
     */
    val preferences: SharedPreferences
        get() = getSharedPreferences(packageName, MODE_PRIVATE)
}
