package app.ui.handlers

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens. kind tells the screens apart; nothing reads it.
 */
open class BaseActivity(kind: Int = 0) : AppCompatActivity()
