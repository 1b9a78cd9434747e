package app.ui

import android.view.ViewGroup

/** Holds a screen's root view for ContentHelper.createViewHelper. kind is not read. */
class ViewHelper(val rootView: ViewGroup, kind: Int)
