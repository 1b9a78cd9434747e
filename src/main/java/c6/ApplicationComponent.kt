package c6

import android.app.Application
import dagger.hilt.internal.GeneratedComponent

/**
 * The application's singleton component, in place of the one Hilt generates for MyApplication:
 * nothing in the app is injected, so it only holds the application.
 */
class ApplicationComponent(val application: Application) : GeneratedComponent
